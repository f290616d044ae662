/*
 * Sends each /tokens call to one static handler chosen by its first word, lower-cased, and passes
 * the sender and the full args array, with that word still at index 0.
 */
package com.velroria.signenchant.commands;

import com.velroria.signenchant.commandhandlers.TokensCheck;
import com.velroria.signenchant.commandhandlers.TokensFormat;
import com.velroria.signenchant.commandhandlers.TokensGive;
import com.velroria.signenchant.commandhandlers.TokensHelp;
import com.velroria.signenchant.commandhandlers.TokensRemove;
import com.velroria.signenchant.commandhandlers.TokensShop;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Hands /tokens to the handler that args[0] names, in any case; otherwise to the help.
 */
public class Commands implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no arguments, reading args[0] would throw, so an empty call is treated as "help".
		String subcommand = args.length == 0 ? "help" : args[0].toLowerCase();
		switch (subcommand) {
		case "give":
			TokensGive.tokensAdd(sender, args);
			break;
		case "remove":
			TokensRemove.tokensRemove(sender, args);
			break;
		case "check":
			TokensCheck.tokensCheck(sender, args);
			break;
		case "shop":
			TokensShop.tokensShop(sender, args);
			break;
		case "format":
			TokensFormat.tokensFormat(sender, args);
			break;
		default:
			TokensHelp.tokensHelp(sender, args);
			break;
		}
		// Returning true means Bukkit never prints the command's usage text from plugin.yml.
		return true;
	}
	
}
