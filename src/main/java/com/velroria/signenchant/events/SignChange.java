/*
 * Checks a sign as it is written, in a fixed order: the alias, the senchant.create permission, the
 * enchantment name, then the power and price parsing and the power range. The first failure
 * messages the player and cancels the event through refuse, and only a sign that passes every
 * check is rewritten.
 */
package com.velroria.signenchant.events;

import com.velroria.signenchant.SignEnchant;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * Turns a sign written as signAlias / enchantment:power / $price into an enchant sign with
 * signName on its first line and signBottom on its fourth.
 */
public class SignChange implements Listener {
	
	public SignChange(SignEnchant plugin) {
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		if(!event.getLine(0).equals(SignEnchant.signAlias)) {
			return;
		}
		if(!event.getPlayer().hasPermission("senchant.create")) {
			refuse(event, " §cYou do not have permission for this command!");
			return;
		}
		Enchantment enchantment = SignEnchant.enchant.getEnchantment(event.getLine(1));
		if(enchantment == null) {
			refuse(event, " §7'§6"+event.getLine(1)+"§7' §cis not a valid enchantment.");
			return;
		}
		try {
			int power = SignEnchant.enchant.getPower(event.getLine(1));
			// Called only so that a bad price throws into the catch; the value is not kept.
			SignEnchant.enchant.getPrice(event.getLine(2));
			// With getMaxLevel() of 5, a power of 9 or 0 is refused and 3 passes.
			if(power < 1 || power > enchantment.getMaxLevel()) {
				refuse(event, " §cThe power must be from 1 to "+enchantment.getMaxLevel()+".");
				return;
			}
		}
		catch(NumberFormatException | ArrayIndexOutOfBoundsException e) {
			refuse(event, " §cThe power and the price must be whole numbers.");
			return;
		}
		event.setLine(0, SignEnchant.signName);
		event.setLine(3, SignEnchant.signBottom);
		event.getPlayer().sendMessage(SignEnchant.prefix+" §6Enchant sign created.");
	}
	
	private void refuse(SignChangeEvent event, String message) {
		event.getPlayer().sendMessage(SignEnchant.prefix+message);
		event.setCancelled(true);
	}
	
}
