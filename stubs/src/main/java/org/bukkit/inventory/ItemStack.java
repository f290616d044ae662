// Stand-in for org.bukkit.inventory.ItemStack: air has no meta, other items hand out copies of theirs.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private ItemMeta meta;

	/**
	 * The damage argument is ignored here, unlike Bukkit, which keeps it as the durability.
	 */
	public ItemStack(int type, int amount, short damage) {
		this.type = Material.getMaterial(type);
		this.amount = amount;
	}

	public ItemStack(ItemStack stack) {
		this.type = stack.type;
		this.amount = stack.amount;
		setItemMeta(stack.meta);
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		if(type == Material.AIR) {
			return null;
		}
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
	}

	@Override
	public String toString() {
		return type + " x" + amount + (meta == null ? "" : " " + meta);
	}
}
