/*
 * Shows help page 0 to senders holding senchant.help and a permission error to everyone else.
 */
package com.velroria.signenchant.commandhandlers;

import com.velroria.signenchant.SignEnchant;
import com.velroria.signenchant.help.ShowHelp;

import org.bukkit.command.CommandSender;

public class TokensHelp {
	
	/**
	 * Display the help menu.
	 */
	public static void tokensHelp(CommandSender sender, String[] args) {
		if(sender.hasPermission("senchant.help")) {
			ShowHelp.showHelp(0, sender);
		}
		else {
			sender.sendMessage(SignEnchant.prefix+" §cYou do not have permission for this command!");
		}
	}
	
}
