package com.velroria.signenchant.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Keeps the token balances in tokens.yml in the plugin's data folder, each under '<player>.tokens'.
 */
public class Tokens {
	
	private static Tokens instance = new Tokens();
	
	private File tokensFile;
	private FileConfiguration tokens;
	
	public static Tokens getInstance() {
		return instance;
	}
	
	/**
	 * Loads tokens.yml, creating the data folder and the file when they are missing.
	 */
	public void setup(Plugin plugin) {
		plugin.getDataFolder().mkdirs();
		tokensFile = new File(plugin.getDataFolder(), "tokens.yml");
		try {
			tokensFile.createNewFile();
		}
		catch(IOException e) {
			System.out.println("Could not create tokens.yml: " + e.getMessage());
		}
		tokens = YamlConfiguration.loadConfiguration(tokensFile);
	}
	
	public FileConfiguration getTokens() {
		return tokens;
	}
	
	public void saveTokens() {
		try {
			tokens.save(tokensFile);
		}
		catch(IOException e) {
			System.out.println("Could not save tokens.yml: " + e.getMessage());
		}
	}
}
