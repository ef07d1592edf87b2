/*
 * Writes '&'-coded messages to the server console, each method prepending a fixed plugin tag plus
 * an optional severity or class tag before sendConsoleMessage translates the colors; color is also
 * used for in-game chat.
 */
package com.welvenor.PrefixTabPlus.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Logger {
	
	private static String pluginPrefix = "&7&l[&b&lPrefixTab+&7&l] ";
	private static String prefixSevere = pluginPrefix + "&8&l[&c&lSEVERE&8&l] ";
	private static String prefixWarning = pluginPrefix + "&8&l[&c&lWARNING&8&l] ";
	/**
	 * severeWithClass replaces %i% with the given class name.
	 */
	private static String classPrefix = "&8&l[&c&l%i%&8&l] ";
	
	public static void info(String message) {
		sendConsoleMessage(pluginPrefix + message);
	}
	
	public static void infoNoPrefix(String message) {
		sendConsoleMessage(message);
	}
	
	public static void severe(String message) {
		sendConsoleMessage(prefixSevere + message);
	}
	
	public static void severeWithClass(String clazz, String message) {
		sendConsoleMessage(prefixSevere + classPrefix.replace("%i%", clazz) + message);
	}
	
	public static void warning(String message) {
		sendConsoleMessage(prefixWarning + message);
	}
	
	public static String color(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}
	
	/**
	 * The logging methods all end here, so '&' codes in both the tags and the message are
	 * translated in one pass.
	 */
	public static void sendConsoleMessage(String message) {
		Bukkit.getConsoleSender().sendMessage(color(message));
	}

}
