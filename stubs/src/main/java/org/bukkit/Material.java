// Stand-in for org.bukkit.Material: only the item ids that the shipped config.yml and the signs use.
package org.bukkit;

public enum Material {
	AIR(0), DIAMOND_SWORD(276), DIAMOND_PICKAXE(278);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for(Material material : values()) {
			if(material.id == id) {
				return material;
			}
		}
		return null;
	}
}
