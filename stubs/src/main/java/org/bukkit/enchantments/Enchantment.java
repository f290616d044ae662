// Stand-in for org.bukkit.enchantments.Enchantment: a few of the legacy names with their maximum levels.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {

	private static final Map<String, Enchantment> byName = new HashMap<String, Enchantment>();

	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL", 5);
	public static final Enchantment DIG_SPEED = new Enchantment("DIG_SPEED", 5);
	public static final Enchantment DURABILITY = new Enchantment("DURABILITY", 3);

	private final String name;
	private final int maxLevel;

	private Enchantment(String name, int maxLevel) {
		this.name = name;
		this.maxLevel = maxLevel;
		byName.put(name, this);
	}

	public static Enchantment getByName(String name) {
		return byName.get(name);
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	/**
	 * Gives the bare name, while Bukkit's toString wraps it in an Enchantment[...] form.
	 */
	@Override
	public String toString() {
		return name;
	}
}
