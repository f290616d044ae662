package com.velroria.signenchant.commandhandlers;

import com.velroria.signenchant.SignEnchant;

import org.bukkit.command.CommandSender;

public class TokensFormat {
	
	/**
	 * Inform the user as to how to create an enchanted sign.
	 */
	public static void tokensFormat(CommandSender sender, String[] args) {
		// Lists the sign layout: the configured alias, then enchantment:power, then the price.
		sender.sendMessage("§6First line: §7'§b"+SignEnchant.signAlias+"§7'");
		sender.sendMessage("§6Second line: §7'§benchantment:power§7'");
		sender.sendMessage("§6Third line: §7'§b$amount§7'");
	}
	
}
