// Stand-in for org.bukkit.Bukkit: the static door to the running stand-in server.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
