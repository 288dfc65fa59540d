// Stand-in for the Minecraft server: a player's inventory.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	void addItem(ItemStack... items);

	void removeItem(ItemStack... items);
}
