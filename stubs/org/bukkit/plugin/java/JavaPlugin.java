// Stand-in for the Minecraft 1.9 server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	PluginDescriptionFile description;
	FileConfiguration config;

	public void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public PluginDescriptionFile getDescription() { return description; }
	/**
	 * A plain named logger; Bukkit's PluginLogger also prefixes each record with the plugin name
	 * in brackets.
	 */
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public FileConfiguration getConfig() { return config; }
	public void saveConfig() { config.save(); }
	public void onEnable() {}
	public void onDisable() {}
}
