// Stand-in for org.bukkit.command.CommandSender: prints each message; the console has every permission.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<String>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Players get only the nodes added to them, unlike Bukkit, which also applies permission
	 * defaults and op.
	 */
	public boolean hasPermission(String node) {
		return !(this instanceof Player) || permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}
}
