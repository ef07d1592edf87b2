/*
 * Holds one shared instance whose setup has Bukkit write the plugin's default config.yml when none
 * exists yet.
 */
package com.welvenor.PrefixTabPlus;

public class SettingsManager {

	private static SettingsManager instance = new SettingsManager();

	public static SettingsManager getInstance() {
		return instance;
	}

	public void setup(PrefixTabPlus pl) {
		pl.saveDefaultConfig();
	}
}
