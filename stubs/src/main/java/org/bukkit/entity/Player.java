// Stand-in for org.bukkit.entity.Player: an inventory, a hand and an open window.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;
	private ItemStack itemInHand = new ItemStack(0, 0, (short) 0);

	public Player(String name) {
		super(name);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	/**
	 * Null until a window opens; Bukkit returns an InventoryView, which is never null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}
}
