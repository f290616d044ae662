package com.velroria.signenchant.events;

import com.velroria.signenchant.SignEnchant;
import com.velroria.signenchant.commandhandlers.TokensShop;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A right click on an enchant sign enchants the held item and takes the sign's price in tokens.
 */
public class PlayerInteract implements Listener {
	
	public PlayerInteract(SignEnchant plugin) {
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if(event.getAction() != Action.RIGHT_CLICK_BLOCK || !(event.getClickedBlock().getState() instanceof Sign)) {
			return;
		}
		Sign sign = (Sign) event.getClickedBlock().getState();
		if(!sign.getLine(0).equals(SignEnchant.signName)) {
			return;
		}
		Player player = event.getPlayer();
		ItemStack item = player.getItemInHand();
		// The price is parsed before any check, so a malformed third line throws here even when
		// the hand is empty.
		int price = SignEnchant.enchant.getPrice(sign.getLine(2));
		if(item == null || item.getType() == Material.AIR) {
			player.sendMessage(SignEnchant.prefix+" §cYou must hold the item to enchant.");
		}
		else if(!TokensShop.hasTokens(player.getName(), price)) {
			player.sendMessage(SignEnchant.prefix+" §cYou haven't got enough tokens.");
		}
		else {
			SignEnchant.enchant.enchantItem(item, sign.getLine(1));
			// Tokens are charged only after enchantItem returns, and with the same price that
			// hasTokens approved.
			TokensShop.takeTokens(player.getName(), price);
			player.sendMessage(SignEnchant.prefix+" §6Your item has been enchanted for §7'§b"+price+"§7' §6token(s).");
		}
	}
	
}
