// Stand-in for org.bukkit.event.inventory.InventoryClickEvent: a click on a raw slot of the open window.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Player whoClicked;
	private final int rawSlot;
	private final boolean rightClick;
	private final ItemStack currentItem;

	public InventoryClickEvent(Player whoClicked, int rawSlot, boolean rightClick, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.rawSlot = rawSlot;
		this.rightClick = rightClick;
		this.currentItem = currentItem;
	}

	/**
	 * Gives the player's open window, where Bukkit gives the top inventory of the event's view.
	 */
	public Inventory getInventory() {
		return whoClicked.getOpenInventory();
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public boolean isRightClick() {
		return rightClick;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}
}
