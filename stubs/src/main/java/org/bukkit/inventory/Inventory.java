// Stand-in for org.bukkit.inventory.Inventory: a titled row of slots.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/**
	 * Only fills empty slots and drops any overflow; Bukkit also merges into matching stacks and
	 * returns the leftovers.
	 */
	public void addItem(ItemStack... stacks) {
		for(ItemStack stack : stacks) {
			for(int i = 0; i < items.length; i++) {
				if(items[i] == null) {
					items[i] = stack;
					break;
				}
			}
		}
	}
}
