package com.velroria.signenchant;

import com.velroria.signenchant.commands.Commands;
import com.velroria.signenchant.enchants.Enchantments;
import com.velroria.signenchant.events.InventoryClick;
import com.velroria.signenchant.events.PlayerInteract;
import com.velroria.signenchant.events.SignChange;
import com.velroria.signenchant.util.Tokens;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class: loads the sign settings from the configuration
 * and registers the tokens command and the event listeners.
 */
public class SignEnchant extends JavaPlugin {
	
	/**
	 * Provides an instance of this plugin.
	 */
	static SignEnchant instance;
	
	public static Plugin plugin = null;
	/**
	 * prefix starts each message to the user.
	 * signAlias, signBottom and signName stay empty until createConfig runs in onEnable. After
	 * that they hold the configured text with & codes already turned into § colour codes.
	 */
	public static String prefix = "§b[§6SEnchant§b]", signAlias = "", signBottom = "", signName = "";
	
	/**
	 * Contains all functions necessary for enchanting signs.
	 */
	public static Enchantments enchant = Enchantments.getInstance();
	public static Tokens settings = Tokens.getInstance();
	/**
	 * Sets up the tokens storage and the command, registers events and loads the configuration.
	 */
	public void onEnable() {
		// plugin must be set before TokensShop is first loaded, because that class copies
		// SignEnchant.plugin into its own static field when it initialises.
		instance = this;
		plugin = this;
		// Token storage is set up before the command and listeners are registered, so handlers can
		// reach it from the start.
		settings.setup(this);
		
		this.getCommand("tokens").setExecutor(new Commands());
		try {
			registerEvents();
			createConfig();
		}
		catch(IOException e) {
		}
		//call defaults in config
		FileConfiguration config = this.getConfig();
		// copyDefaults fills keys missing from the saved file with their default values, and
		// saveConfig writes them out. reloadConfig reads them back, because a getter given its own
		// default, such as getInt("shop.slot1.price", 1), does not look at the defaults.
		config.options().copyDefaults(true); saveConfig(); reloadConfig();
	}
	
	/**
	 * Set the sign texts from the configuration file upon plugin load.
	 */
	public void createConfig() throws IOException{
		// '&6Sign' becomes '§6Sign', the colour form the server displays.
		signAlias = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Sign.signAlias"));
		signBottom = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Sign.signBottom"));
		signName = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Sign.signName"));
	}
	
	/**
	 * Registers the events from SignChange, PlayerInteract and InventoryClick into the plugin.
	 * @throws IOException
	 */
	public void registerEvents() throws IOException {
		getServer().getPluginManager().registerEvents(new SignChange(this), this);
		getServer().getPluginManager().registerEvents(new PlayerInteract(this), this);
		getServer().getPluginManager().registerEvents(new InventoryClick(), this);
	}
}
