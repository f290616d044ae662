/*
 * Sends tokens-command text to a command sender, chosen by an integer code: a full help screen or
 * a one-line correct-usage error for one subcommand.
 */
package com.velroria.signenchant.help;

import org.bukkit.command.CommandSender;

public class ShowHelp {
	
	/**
	 * A chosen value of 0 prints the full help, 1 the give usage, 2 the remove usage and 3 the
	 * check usage; any other value sends nothing.
	 */
	public static void showHelp(int chosen, CommandSender sender) {
		
		switch (chosen) {
		case 0:
			// Three blank messages push earlier chat upward so the help block stands apart.
			sender.sendMessage(" "); sender.sendMessage(" "); sender.sendMessage(" ");
			sender.sendMessage("§7§m|                            <§b§lSignEnchant§7§m>                             |");
			sender.sendMessage("§6SEnchant Help: §b<required> §1[optional]");
			sender.sendMessage(" ");
			sender.sendMessage("§b - §7'§6/tokens give <name> <amount>§7' §b- Add tokens to account.");
			sender.sendMessage("§b - §7'§6/tokens shop§7' §b- Opens the token shop.");
			// Remove takes the amount before the name, the reverse of give's order.
			sender.sendMessage("§b - §7'§6/tokens remove <amount> <name>§7' §b- Remove account tokens.");
			sender.sendMessage("§b - §7'§6/tokens check [name]§7' §b- Check the current tokens.");
			sender.sendMessage(" ");
			sender.sendMessage("§7§m|                 <§b§oMade by exampledev v1.1.3§7§m>                 |");
			break;
		case 1:
			sender.sendMessage("§cError > §bCorrect usage: §7'§6/tokens give <name> <amount>§7'");
			break;
		case 2:
			sender.sendMessage("§cError > §bCorrect usage: §7'§6/tokens remove <amount> <name>§7'");
			break;
		case 3:
			sender.sendMessage("§cError > §bCorrect usage: §7'§6/tokens check [name]§7'");
			break;
		default:
			break;
		}
		
	}
}
