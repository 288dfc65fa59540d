package ngx.API;

import java.util.ArrayList;

import ngx.main.MainClass;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class chestgui {

	MainClass m;

	public chestgui() {
		this.m = MainClass.getMain();
	}

	/**
	 * addItem Add an item without a name and default lore.
	 * 
	 * @param inv
	 *            The ChestGUI to add this item to.
	 * @param item
	 *            The item to be added.
	 * @param amount
	 *            The amount of items to be added.
	 * @param itemdata
	 *            The data of the item.
	 * @param x
	 *            X location of item in ChestGUI.
	 * @param y
	 *            Y location of item in ChestGUI.
	 * @exception Adds
	 *                the specified item, amount, data, and locations without
	 *                name/lore.
	 */
	public void addItem(Inventory inv, Material item, int amount, int itemdata, int x, int y) {
		// itemdata is cast to short, so values outside the short range wrap around.
		ItemStack itemStack = new ItemStack(item, amount, (short) itemdata);
		// Converts a 1-based column x (1–9) and row y into a slot index. For example, x=3, y=2
		// gives 2 + 9 = 11. An x above 9 spills into the next row, and the slot must lie inside
		// the inventory size.
		int loc = x - 1 + (y - 1) * 9;
		inv.setItem(loc, itemStack);
	}

	/**
	 * addItem Add item with a name and standard lore.
	 * 
	 * @param inv
	 *            The ChestGUI to add this item to.
	 * @param name
	 *            The display name of the item.
	 * @param lore
	 *            The standard lore of the item
	 * @param item
	 *            The item to be added.
	 * @param amount
	 *            The amount of items to be added.
	 * @param itemdata
	 *            The data of the item.
	 * @param x
	 *            X location of item in ChestGUI.
	 * @param y
	 *            Y location of item in ChestGUI.
	 */
	public void addItem(Inventory inv, String name, String lore, Material item, int amount, int itemdata, int x,
			int y) {
		ItemStack itemStack = new ItemStack(item, amount, (short) itemdata);
		ItemMeta itemMeta = itemStack.getItemMeta();
		itemMeta.setDisplayName(name);
		ArrayList<String> itemLore = new ArrayList<String>();
		// The String overload always produces exactly one lore line.
		itemLore.add(lore);
		itemMeta.setLore(itemLore);
		// The edited meta only affects the stack once it is set back on it.
		itemStack.setItemMeta(itemMeta);
		// Same slot formula as above. For example, x=1, y=1 is slot 0.
		int loc = x - 1 + (y - 1) * 9;
		inv.setItem(loc, itemStack);
	}

	/**
	 * addItem Add an item with a name and custom lore.
	 * 
	 * @param inv
	 *            The ChestGUI to add this item to.
	 * @param name
	 *            The display name of the item.
	 * @param lore
	 *            The custom lore.
	 * @param item
	 *            The item to be added.
	 * @param amount
	 *            The amount of items to be added.
	 * @param itemdata
	 *            The data of the item.
	 * @param x
	 *            X location of item in ChestGUI.
	 * @param y
	 *            Y location of item in ChestGUI.
	 */
	public void addItem(Inventory inv, String name, ArrayList<String> lore, Material item, int amount, int itemdata,
			int x, int y) {
		ItemStack itemStack = new ItemStack(item, amount, (short) itemdata);
		ItemMeta itemMeta = itemStack.getItemMeta();
		itemMeta.setDisplayName(name);
		// The caller's list is passed on as the lore.
		itemMeta.setLore(lore);
		itemStack.setItemMeta(itemMeta);
		// Same 1-based x/y to slot conversion as the other overloads.
		int loc = x - 1 + (y - 1) * 9;
		inv.setItem(loc, itemStack);
	}

}
