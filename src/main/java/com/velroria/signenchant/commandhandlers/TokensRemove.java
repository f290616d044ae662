/*
 * Removes tokens. Unlike giving, the amount is the second argument and the player name the third;
 * the balance is lowered and saved, then the sender and the target are told.
 */
package com.velroria.signenchant.commandhandlers;

import com.velroria.signenchant.SignEnchant;
import com.velroria.signenchant.TokensAPI;
import com.velroria.signenchant.help.ShowHelp;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TokensRemove {
	
	/**
	 * Allows senders to remove Tokens from another player (amount first, then player name).
	 */
	public static void tokensRemove(CommandSender sender, String[] args) {
		if(sender.hasPermission("senchant.remove")) {
			if(args.length == 3) {
				String playername = args[2];
				int tokens = 0;
				
				try{
					// Nothing checks the current balance, so removing 5 from a balance of 3 stores
					// -2, and a negative amount raises the balance instead.
					tokens = Integer.parseInt(args[1]);
				}
				catch(NumberFormatException nfe) {
					sender.sendMessage(SignEnchant.prefix+" §cThe amount you entered is not a whole number");
					return;
				}
				
				try{
					Player targetPlayer = Bukkit.getServer().getPlayer(playername);
					// A null player from an unmatched name throws NullPointerException before
					// removeTokens runs, so the balance and the file stay unchanged.
					TokensAPI.removeTokens(targetPlayer.getName(), tokens);
					SignEnchant.settings.saveTokens();
					// The sender is told only when they are not the target, because the target
					// message below always follows; the wording is singular only when the amount
					// is exactly 1.
					if(sender != targetPlayer) {
						if(tokens == 1) {
							sender.sendMessage(SignEnchant.prefix+" §6You removed §7'§b"+tokens+"§7' §6token from §7§b"+playername+"'s§7' §6account");
						}
						else {
							sender.sendMessage(SignEnchant.prefix+" §6You removed §7'§b"+tokens+"§7' §6tokens from §7§b"+playername+"'s§7' §6account");
						}
					}
					if(tokens == 1) {
						targetPlayer.sendMessage(SignEnchant.prefix+" §7'§b"+tokens+"§7' §6token has been removed from your account!");
					}
					else {
						targetPlayer.sendMessage(SignEnchant.prefix+" §7'§b"+tokens+"§7' §6tokens have been removed from your account!");
					}
				}
				catch(NullPointerException npe) {
					sender.sendMessage(SignEnchant.prefix+" §7'§6"+playername+"§7' §cis not a valid player.");
				}
			}
			else if(args.length <= 2) {
				ShowHelp.showHelp(2, sender);
			}
		}
		
		else {
			sender.sendMessage(SignEnchant.prefix+" §cYou do not have permission for this command!");
		}
	}
	
}
