/*
 * Runs the token shop. It builds a 27-slot inventory from the config, where each key shop.slotN (N
 * from 1 to 27) holds a price and a displayItem naming a tokenShop entry, and getItem turns that
 * entry into a stack. Balances live in the tokens store under "<name>.tokens". slotClick charges
 * the slot price and hands over the clicked stack, and slotRightClick prints the slot's details.
 */
package com.velroria.signenchant.commandhandlers;

import com.velroria.signenchant.SignEnchant;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class TokensShop implements Listener{
	
	/**
	 * This is read once when the class is first initialised, so it holds whatever
	 * SignEnchant.plugin is at that moment; onEnable sets that field.
	 */
	static Plugin plugin = SignEnchant.plugin;
	
	public static void tokensShop(CommandSender sender, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("signenchant.tokenshop")) {
				sender.sendMessage(SignEnchant.prefix+" §6You opened the TokenShop.");
				playerGUI(p);
			} else {
				sender.sendMessage(SignEnchant.prefix+" §cYou don't have permission to use this command.");
			}
		} else {
			sender.sendMessage("Must be in-game to use this command!");
		}
	}
	
	/**
	 * This is true when the balance covers the price, including equality: a balance of 5 and a
	 * price of 5 gives true.
	 */
	public static boolean hasTokens(String player, int tokens) {
		if(getPlayerBalance(player) >= tokens) {
			return true;
		}
		return false;
	}
	
	public int tokenBalance(String player) {
		return getPlayerBalance(player);
	}
	
	/**
	 * item names a tokenShop entry, not a shop slot.
	 */
	public void giveItem(Player player, String item) {
		ItemStack output = getItem(item);
		player.getInventory().addItem(output);
	}

	public static void playerGUI(Player p) {
		int tokens = 0;
		// A player with no entry sees 0 in the title, the same value getPlayerBalance's default
		// would give.
		if(hasAccount(p.getName())) {
			tokens = getPlayerBalance(p.getName());
		}
		p.openInventory(guiShop(tokens));
	}
	
	/**
	 * This saves at once, unlike TokensAPI.addTokens, which leaves saving to its caller.
	 */
	public static void setPlayerBalance(String playerName, int amount) {
		SignEnchant.settings.getTokens().set(playerName + ".tokens", amount);
		SignEnchant.settings.saveTokens();
	}
	
	/**
	 * No floor is applied, so a balance of 3 minus 5 is stored as -2; slotClick calls hasTokens
	 * first.
	 */
	public static void takeTokens(String player, int amount) {
		setPlayerBalance(player, (getPlayerBalance(player) - amount));
	}
	
	public static int getPlayerBalance(String playerName) {
		return SignEnchant.settings.getTokens().getInt(playerName + ".tokens", 0);
	}

	public static boolean hasAccount(String playerName) {
		// This checks for the player's top-level section, not for the tokens key itself.
		if(SignEnchant.settings.getTokens().get(playerName) != null) { return true; }
		return false;
	}
	
	public static Inventory guiShop(int tokens) {
		// The balance is written into the title when the inventory is built, so it shows the value
		// at the moment the shop opened.
		Inventory cInventory = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&6"+"TokenShop - "+tokens+" token(s)."));
		for(int i = 0; i < cInventory.getSize(); i++) {
			// Slot index i maps to key shop.slot(i+1). A missing price is shown here as 1, while
			// slotClick treats a missing price as an unknown item.
			int price = plugin.getConfig().getInt("shop.slot" + (i + 1) + ".price", 1);
			String base = "shop.slot" + (i + 1) + ".";
			ItemStack target = getItem(plugin.getConfig().getString(base + "displayItem"));
			// Slots whose item comes out null or air stay empty in the shop.
			if(target == null || target.getType() == Material.AIR) { continue; }
			ItemMeta tMeta = target.getItemMeta();
			// The price line is appended after any lore the item already has.
			if(tMeta.getLore() == null) {
				List<String> lore = new ArrayList<String>();
				lore.add(ChatColor.translateAlternateColorCodes('&', "&a"+"Price: "+price));
				tMeta.setLore(lore);
			} else {
				List<String> lore = tMeta.getLore();
				lore.add(ChatColor.translateAlternateColorCodes('&', "&a"+"Price: "+price));
				tMeta.setLore(lore);
			}
			target.setItemMeta(tMeta);
			cInventory.setItem(i, target);
		}
		return cInventory;
	}
	
	public static ItemStack getItem(String item) {
		String base = "tokenShop." + item + ".";
		int id = plugin.getConfig().getInt(base + "id");
		short meta = (short) plugin.getConfig().getInt(base + "meta", 0);
		String name = plugin.getConfig().getString(base + "name", "");
		int amount = plugin.getConfig().getInt(base + "amount", 1);
		List<String> enchants = plugin.getConfig().getStringList(base + "enchants");
		// Loading material and meta from base ID.
		ItemStack output = new ItemStack(id, amount, meta);
		ItemMeta itemMeta = output.getItemMeta();
		if(!name.equals("")) {
			itemMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		}

		if(enchants != null) {
			for(String enchant : enchants) {
				// Each entry has the form NAME:LEVEL, where NAME is looked up by
				// Enchantment.getByName.
				String[] breakdown = enchant.split(":");
				Enchantment ench = Enchantment.getByName(breakdown[0]);
				try {
					int level = Integer.valueOf(breakdown[1]);
					try {
						// Levels above the enchantment's maximum are lowered, so a level of 9 on
						// an enchantment whose maximum is 5 becomes 5.
						if(level > ench.getMaxLevel()) {
							level = ench.getMaxLevel();
						}
						itemMeta.addEnchant(ench, level, false);
					} catch(NullPointerException npe) {
						System.out.println("############ CONFIG ERROR ############");
						System.out.println(" ");
						System.out.println(item + ":");
						System.out.println("  enchants:");
						System.out.println("  - >" + enchant + "<");
						System.out.println(" ");
						System.out.println("######### NOT A REAL ENCHANT #########");
					}
				} catch(ArrayIndexOutOfBoundsException aioobe) {
					System.out.println("############ CONFIG ERROR ############");
					System.out.println(" ");
					System.out.println(item + ":");
					System.out.println("  enchants:");
					System.out.println("  - >" + enchant + "<");
					System.out.println(" ");
					System.out.println("######### NOT A REAL ENCHANT #########");
				}
			}
			output.setItemMeta(itemMeta);
			return output;
		}
		return output;
	}
	
	public static void slotClick(int slot, Player player, ItemStack givenItem) {
		// A price of -1 is used as the marker for an unconfigured slot.
		if(plugin.getConfig().getInt("shop.slot" + slot + ".price", -1) != -1) {
			int price = plugin.getConfig().getInt("shop.slot" + slot + ".price");
			if(hasTokens(player.getName(), price)) {
				String base = "shop.slot" + slot + ".";
				ItemStack item = getItem(plugin.getConfig().getString(base + "displayItem"));
				takeTokens(player.getName(), price);
				// givenItem, not the freshly built item, goes into the inventory; item only
				// supplies the name in the message.
				givenItem = new ItemStack(givenItem); // copy of the clicked item
				player.getInventory().addItem(givenItem);
				// Without a display name the material name is shown in lower case, for example
				// diamond_sword.
				if(item.getItemMeta().getDisplayName() == null) {
					player.sendMessage(SignEnchant.prefix+" §aPurchased > §7'§b"+item.getType().name().toLowerCase()+"§7'§6 for §a"+price+"§6 token(s).");	
				} else {
					player.sendMessage(SignEnchant.prefix+" §aPurchased > §7'§b"+item.getItemMeta().getDisplayName()+"§7'§6 for §a"+price+"§6 token(s).");
				}
			} else {
				player.sendMessage(SignEnchant.prefix+" §cYou haven't got enough tokens.");
			}
		} else {
			player.sendMessage(SignEnchant.prefix+" §cYou can't get a unknown item.");
		}
	}
	
	public static void slotRightClick(int slot, Player player) {
		String base = "shop.slot" + slot + ".";
		ItemStack item = getItem(plugin.getConfig().getString(base + "displayItem"));
		int price = plugin.getConfig().getInt("shop.slot" + slot + ".price");
		// Four blank lines push earlier chat up before the information block.
		player.sendMessage(" ");
		player.sendMessage(" ");
		player.sendMessage(" ");
		player.sendMessage(" ");
		player.sendMessage("§7"+"|         §r"+"§7'§4"+"Information"+"§7'         §7|");
		// An unset display name is printed as the text null by string concatenation.
		player.sendMessage("§6Display Name: §7'§b"+item.getItemMeta().getDisplayName()+"§7'");
		player.sendMessage("§6Price: §7'§b"+price+"§7'");
	}

}
