/*
 * Reports token balances: with only the subcommand it shows the sender's own tokens, and with a
 * name as the second argument it shows that online player's tokens.
 */
package com.velroria.signenchant.commandhandlers;

import com.velroria.signenchant.SignEnchant;
import com.velroria.signenchant.TokensAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TokensCheck {
		
	/**
	 * Let the user check their balance, or another player's balance.
	 */
	public static void tokensCheck(CommandSender sender, String[] args) {
		try {
		if(!sender.hasPermission("senchant.check")) {
			sender.sendMessage(SignEnchant.prefix+" §cYou do not have permission for this command!");
			return;
		}
		else if(args.length == 1) {
			sender.sendMessage(SignEnchant.prefix+" §6You have §7'§b"+TokensAPI.getTokens(sender.getName())+"§7' §6token(s).");
		}
		// With one argument the sender's balance has already been sent, so reading args[1] throws
		// ArrayIndexOutOfBoundsException, which the outer catch swallows to end the call quietly.
		String playername = args[1];
		Player selectedPlayer = Bukkit.getServer().getPlayer(playername);
		try{
		if(args.length != 2) {
			return;
		}
		// getPlayer gives null for a name with no online match, so getName throws
		// NullPointerException and the catch reports the name as not valid.
		sender.sendMessage(SignEnchant.prefix+" §7'§b"+selectedPlayer.getName()+"'s§7' §6account: §7'§b"+TokensAPI.getTokens(selectedPlayer.getName())+"§7' §6token(s).");
		}
		catch(NullPointerException nullpe) {
			sender.sendMessage(SignEnchant.prefix+" §7'§6"+playername+"§7' §cis not a valid player.");
		}
		
		}
		catch(ArrayIndexOutOfBoundsException aioobe) {
			
		}
	}
	
}
