// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	final Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;
	public final Timer timer = new Timer(true);

	public void onEnable() {}
	public void onDisable() {}
	public String getName() { return (String) description.get("name"); }
	public File getDataFolder() { return new File("plugins", getName()); }
	public Bukkit getServer() { return Bukkit.server; }
	public Logger getLogger() { return Logger.getLogger(getName()); }
	/**
	 * Writes nothing, while Bukkit saves the config to config.yml.
	 */
	public void saveConfig() {}
	public void saveDefaultConfig() { saveResource("config.yml", false); }

	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

	public Command getCommand(String name) { return commands.computeIfAbsent(name, n -> new Command()); }

	/**
	 * No defaults from the jar are attached, and a failed read keeps the previous config, whereas
	 * Bukkit loads an empty one.
	 */
	public void reloadConfig() {
		try (InputStream in = new FileInputStream(new File(getDataFolder(), "config.yml"))) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveResource(String name, boolean replace) {
		File file = new File(getDataFolder(), name);
		if (replace || !file.exists()) try (InputStream in = getClass().getResourceAsStream("/" + name)) {
			getDataFolder().mkdirs();
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
