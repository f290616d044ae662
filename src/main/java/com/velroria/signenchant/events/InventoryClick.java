package com.velroria.signenchant.events;

import com.velroria.signenchant.commandhandlers.TokensShop;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Buys or inspects in the TokenShop window. Nothing can be taken out of it.
 */
public class InventoryClick implements Listener {
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Inventory inventory = event.getInventory();
		if(!inventory.getTitle().contains("TokenShop - ")) {
			return;
		}
		event.setCancelled(true);
		ItemStack item = event.getCurrentItem();
		// Raw slots from the window's size on are the player's own inventory.
		if(event.getRawSlot() >= inventory.getSize() || item == null || item.getType() == Material.AIR) {
			return;
		}
		Player player = (Player) event.getWhoClicked();
		// Window index 0 is shop.slot1.
		if(event.isRightClick()) {
			TokensShop.slotRightClick(event.getRawSlot() + 1, player);
		}
		else {
			TokensShop.slotClick(event.getRawSlot() + 1, player, item);
		}
	}
	
}
