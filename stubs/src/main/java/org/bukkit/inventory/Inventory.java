// Stand-in for the Minecraft server: an inventory's slots.
package org.bukkit.inventory;

public interface Inventory {
	void setItem(int index, ItemStack item);

	// *the item in a slot, or null
	ItemStack getItem(int index);
}
