// Stand-in for the Minecraft server: an inventory of a number of slots, a chest's or a player's.
package org.bukkit.craftbukkit.v1_8_R2.inventory;

import java.util.Objects;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventory implements PlayerInventory {
	private final ItemStack[] slots;

	public CraftInventory(int size) {
		this.slots = new ItemStack[size];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	// Each item goes to the first empty slot; what finds none is dropped
	public void addItem(ItemStack... items) {
		// Unlike Bukkit, which tops up matching stacks first and returns the leftovers, items
		// never merge here.
		for (ItemStack item : items) {
			for (int i = 0; i < slots.length; i++) {
				if (slots[i] == null) {
					slots[i] = item;
					break;
				}
			}
		}
	}

	// Takes each item's amount from the slots holding the same type, damage, name and lore, first slot first
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int i = 0; i < slots.length && left > 0; i++) {
				ItemStack slot = slots[i];
				if (slot == null || slot.getType() != item.getType() || slot.getDurability() != item.getDurability()
						|| !Objects.equals(slot.getItemMeta().getDisplayName(), item.getItemMeta().getDisplayName())
						|| !Objects.equals(slot.getItemMeta().getLore(), item.getItemMeta().getLore()))
					continue;
				int taken = Math.min(left, slot.getAmount());
				left -= taken;
				if (taken == slot.getAmount()) {
					slots[i] = null;
				} else {
					slots[i] = new ItemStack(slot.getType(), slot.getAmount() - taken, slot.getDurability());
					slots[i].setItemMeta(slot.getItemMeta());
				}
			}
		}
	}
}
