// Stand-in for org.bukkit.Server and the host that loads a plug-in: it reads '<sender> <action>' lines from standard input.
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();
	private Block lastSign;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		server.start();
		server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public Player getPlayer(String name) {
		// Matches the exact name only, ignoring case; Bukkit's getPlayer also accepts the start of
		// an online player's name.
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public void start() throws Exception {
		Map<?, ?> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new PluginCommand());
		}
		Bukkit.server = this;
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(new File("plugins", description.get("name").toString()));
		plugin.onEnable();
	}

	public void run(BufferedReader in) throws IOException {
		CommandSender console = new CommandSender("console");
		for(String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split(" ", 3);
			if(words.length < 2) {
				continue;
			}
			if(!words[0].equals("console") && getPlayer(words[0]) == null) {
				players.put(words[0].toLowerCase(), new Player(words[0]));
			}
			try {
				act(words[0].equals("console") ? console : getPlayer(words[0]), words[1], words.length > 2 ? words[2] : "");
			} catch(RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	private void act(CommandSender sender, String action, String rest) {
		String[] args = rest.isEmpty() ? new String[0] : rest.split(" +");
		PluginCommand command = commands.get(action.substring(1));
		if(action.startsWith("/") && command != null) {
			// The returned flag is ignored here; Bukkit prints the command's usage from plugin.yml
			// when it is false.
			command.getExecutor().onCommand(sender, command, action.substring(1), args);
			return;
		}
		Player player = (Player) sender;
		switch(action) {
		case "perm":
			player.addPermission(args[0]);
			break;
		case "hold":
			player.setItemInHand(new ItemStack(Integer.parseInt(args[0]), 1, (short) 0));
			break;
		case "sign":
			String[] lines = Arrays.copyOf((rest + "|||").split("\\|", -1), 4);
			SignChangeEvent sign = new SignChangeEvent(player, lines);
			pluginManager.callEvent(sign);
			if(!sign.isCancelled()) {
				lastSign = new Block(new Sign(lines));
				System.out.println("sign stands: " + String.join("|", lines));
			}
			break;
		case "use":
			if(lastSign == null) {
				System.out.println("error: no sign stands");
			} else {
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, lastSign));
			}
			break;
		case "click":
			Inventory top = player.getOpenInventory();
			int slot = Integer.parseInt(args[0]);
			Inventory clicked = slot < top.getSize() ? top : player.getInventory();
			slot = slot < top.getSize() ? slot : slot - top.getSize();
			InventoryClickEvent click = new InventoryClickEvent(player, Integer.parseInt(args[0]), rest.endsWith(" right"), clicked.getItem(slot));
			pluginManager.callEvent(click);
			if(!click.isCancelled()) {
				clicked.setItem(slot, null);
			}
			break;
		case "inv":
			print(player.getOpenInventory());
			print(player.getInventory());
			System.out.println("hand: " + player.getItemInHand());
			break;
		default:
			System.out.println("error: unknown action " + action);
		}
	}

	private static void print(Inventory inventory) {
		if(inventory != null) {
			System.out.println(inventory.getTitle());
			for(int i = 0; i < inventory.getSize(); i++) {
				if(inventory.getItem(i) != null) {
					System.out.println("  " + i + ": " + inventory.getItem(i));
				}
			}
		}
	}
}
