// Stand-in for Bukkit's CommandSender; an instance is the console.
package org.bukkit.command;

import java.util.*;

public class CommandSender {

	final String name;
	final String[] permissions;

	public CommandSender(String name, String... permissions) { this.name = name; this.permissions = permissions; }
	public String getName() { return name; }
	/**
	 * Ignores op and default permissions, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
