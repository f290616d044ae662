/*
 * Gives tokens. It checks the permission, parses the player and the amount, adds the amount to the
 * stored balance and saves the tokens store, then messages the sender and the recipient.
 */
package com.velroria.signenchant.commandhandlers;

import com.velroria.signenchant.SignEnchant;
import com.velroria.signenchant.TokensAPI;
import com.velroria.signenchant.help.ShowHelp;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TokensGive {
	
	/**
	 * Allows senders to give Tokens to another player.
	 */
	public static void tokensAdd(CommandSender sender, String[] args) {
		if(sender.hasPermission("senchant.add")) {
			if(args.length == 3) {
				String playername = args[1];
				int tokens = 0;
				try{
					// The amount is the third argument, after the player name, and any int parses,
					// so a zero or negative amount passes through and a negative one lowers the
					// balance.
					tokens = Integer.parseInt(args[2]);
				}
				catch(NumberFormatException nfe) {
					sender.sendMessage(SignEnchant.prefix+" §cThe amount you entered is not a whole number");
					return;
				}
				try{
					Player giftedPlayer = Bukkit.getServer().getPlayer(playername);
					// An unmatched or offline name gives a null player, so the
					// NullPointerException skips both the add and the save before the catch
					// reports the name.
					TokensAPI.addTokens(giftedPlayer.getName(), tokens);
					SignEnchant.settings.saveTokens();
					// This compares references, so a player giving to themselves gets only the
					// recipient message.
					if(sender != giftedPlayer) {
						sender.sendMessage(SignEnchant.prefix+" §6You sent §7'§b"+tokens+"§7' §6tokens to §7'§b"+playername+"'s§7' §6account.");
					}
					if(tokens == 1) {
					giftedPlayer.sendMessage(SignEnchant.prefix+" §7'§b"+tokens+"§7' §6token has been added to your account.");
					}
					else {
						giftedPlayer.sendMessage(SignEnchant.prefix+" §7'§b"+tokens+"§7' §6tokens have been added to your account.");
						
					}
				}
				catch(NullPointerException npe) {
					sender.sendMessage(SignEnchant.prefix+" §7'§6"+playername+"§7' §cis not a valid player.");
				}
			}
			else if(args.length <= 2) {
				ShowHelp.showHelp(1, sender);
			}
		}
		else {
			sender.sendMessage(SignEnchant.prefix+" §cYou do not have permission for this command!");
		}
	}
}
