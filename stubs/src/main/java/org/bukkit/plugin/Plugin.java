// Stand-in for org.bukkit.plugin.Plugin.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Declares only two of Bukkit's Plugin methods.
 */
public interface Plugin {

	File getDataFolder();

	FileConfiguration getConfig();
}
