package ngx.API;

import java.util.ArrayList;
import java.util.List;

import ngx.main.MainClass;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class inventory {

	MainClass m;
	int overflow;

	public inventory() {
		this.m = MainClass.getMain();
	}

	/**
	 * convertToBlock Replaces the item stack with block items and gives back
	 * the leftover items.
	 * 
	 * @param item
	 *            The item stack to convert.
	 * @param p
	 *            The player whose inventory holds the item.
	 * @param blockItem
	 *            The block item to give.
	 * @param overflowItem
	 *            The item to give for the leftover amount.
	 * @param amount
	 *            Base amount of block items to give.
	 */
	public void convertToBlock(ItemStack item, Player p, Material blockItem, Material overflowItem, int amount) {
		// Tiers are checked from largest to smallest, and only the first match applies. For
		// example, 40 items match 36, giving amount*4 blocks plus 4 leftover items. 20 items give
		// amount*2 blocks plus 2 leftover. Below 9 items nothing happens.
		if (item.getAmount() >= 36) {
			overflow = item.getAmount() - 36;
			// The whole stack is removed before the blocks and leftover items are given.
			p.getInventory().removeItem(item);
			GiveItem(p, blockItem, amount * 4);
			// A leftover of 0 is skipped, so no zero-sized stack is added.
			if (overflow != 0) {
				GiveItem(p, overflowItem, overflow);
			}
			return;
		}
		// Reached only for 27–35 items.
		if (item.getAmount() >= 27) {
			overflow = item.getAmount() - 27;
			p.getInventory().removeItem(item);
			GiveItem(p, blockItem, amount * 3);
			if (overflow != 0) {
				GiveItem(p, overflowItem, overflow);
			}
			return;
		}
		// Reached only for 18–26 items.
		if (item.getAmount() >= 18) {
			overflow = item.getAmount() - 18;
			p.getInventory().removeItem(item);
			GiveItem(p, blockItem, amount * 2);
			if (overflow != 0) {
				GiveItem(p, overflowItem, overflow);
			}
			return;
		}
		// Reached only for 9–17 items.
		if (item.getAmount() >= 9) {
			overflow = item.getAmount() - 9;
			p.getInventory().removeItem(item);
			GiveItem(p, blockItem, amount);
			if (overflow != 0) {
				GiveItem(p, overflowItem, overflow);
			}
			return;
		}
	}

	/**
	 * GiveItem Give an item without name/lore.
	 * 
	 * @param player
	 *            The player to give the item to.
	 * @param item
	 *            Item type to give.
	 * @param amount
	 *            Amount to give.
	 */

	public void GiveItem(Player p, Material item, int amount) {
		p.getInventory().addItem(new ItemStack(item, amount));
	}

	/**
	 * GiveItem Give an item with name/lore.
	 * 
	 * @param player
	 *            The player to give the item to.
	 * @param item
	 *            Item type to give.
	 * @param amount
	 *            Amount to give.
	 * @param name
	 *            Name of the item.
	 * @param lore
	 *            Lore of the item.
	 */
	public void GiveItem(Player p, Material item, int amount, String name, String lore) {
		ItemStack itemStack = new ItemStack(item, amount);
		ItemMeta itemMeta = itemStack.getItemMeta();
		itemMeta.setDisplayName(name);
		// The lore always has a single line.
		List<String> itemLore = new ArrayList<String>();
		itemLore.add(lore);
		itemMeta.setLore(itemLore);
		itemStack.setItemMeta(itemMeta);
		itemLore.clear();
		p.getInventory().addItem(itemStack);
	}

	/**
	 * GiveItem Give an item with name/custom lore.
	 * 
	 * @param player
	 *            The player to give the item to.
	 * @param item
	 *            Item type to give.
	 * @param amount
	 *            Amount to give.
	 * @param name
	 *            Name of the item.
	 * @param lore
	 *            Lore of the item.
	 */
	public void GiveItem(Player p, Material item, int amount, String name, List<String> lore) {
		ItemStack itemStack = new ItemStack(item, amount);
		ItemMeta itemMeta = itemStack.getItemMeta();
		itemMeta.setDisplayName(name);
		itemMeta.setLore(lore);
		itemStack.setItemMeta(itemMeta);
		// The caller's lore list is emptied after the item is built. Callers must not reuse it
		// expecting its contents.
		lore.clear();
		p.getInventory().addItem(itemStack);
	}

}
