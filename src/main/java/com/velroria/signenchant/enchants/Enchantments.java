package com.velroria.signenchant.enchants;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Reads the lines of an enchant sign, 'enchantment:power' and '$price', and enchants items. A
 * power or price that is missing or not a whole number throws.
 */
public class Enchantments {
	
	private static Enchantments instance = new Enchantments();
	
	public static Enchantments getInstance() {
		return instance;
	}
	
	/**
	 * The enchantment by its Bukkit name, or null.
	 */
	public Enchantment getEnchantment(String line) {
		return Enchantment.getByName(line.split(":")[0]);
	}
	
	public int getPower(String line) {
		return Integer.parseInt(line.split(":")[1]);
	}
	
	public int getPrice(String line) {
		if(!line.startsWith("$")) {
			throw new NumberFormatException(line);
		}
		return Integer.parseInt(line.substring(1));
	}
	
	/**
	 * Enchants the item as the 'enchantment:power' line says.
	 */
	public void enchantItem(ItemStack item, String line) {
		ItemMeta meta = item.getItemMeta();
		meta.addEnchant(getEnchantment(line), getPower(line), true);
		item.setItemMeta(meta);
	}
	
}
