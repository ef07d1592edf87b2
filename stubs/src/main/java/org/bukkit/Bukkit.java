// Stand-in for the Minecraft server; main runs the plugin, its arguments naming other enabled plugins.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;

public class Bukkit {

	public static JavaPlugin plugin;
	public static Bukkit server;
	final Set<String> enabled = new HashSet<>();
	final List<Player> players = new ArrayList<>();
	final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getScheduler() { return server; }
	public static Bukkit getScoreboardManager() { return server; }
	/**
	 * This sender holds no permissions, whereas Bukkit's console sender holds every permission.
	 */
	public static CommandSender getConsoleSender() { return new CommandSender("CONSOLE"); }
	public static List<Player> getOnlinePlayers() { return server.players; }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getServicesManager() { return this; }
	public Scoreboard getNewScoreboard() { return new Scoreboard(); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public boolean isPluginEnabled(String name) { return enabled.contains(name); }
	public void cancelTasks(JavaPlugin plugin) { plugin.timer.cancel(); }
	public void disablePlugin(JavaPlugin plugin) { if (enabled.remove(plugin.getName())) plugin.onDisable(); }

	// Vault's services, while it is enabled.
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		// Services exist only while a plugin named Vault is enabled; Bukkit returns whatever any
		// plugin registered.
		return isPluginEnabled("Vault") ? new RegisteredServiceProvider<>(service.cast(service == Chat.class ? new Chat() : new Permission())) : null;
	}

	public void scheduleAsyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		// Returns nothing, whereas Bukkit returns a task id.
		plugin.timer.schedule(new TimerTask() { public void run() { task.run(); } }, delay * 50, period * 50);
	}

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Collections.addAll(server.enabled, args);
		plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).newInstance();
		server.enabled.add(plugin.getName());
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (server.isPluginEnabled(plugin.getName()) && in.hasNextLine()) {
			String[] w = in.nextLine().split(" +");
			if (w[0].equals("join")) {
				Player p = new Player(w[1], Arrays.copyOfRange(w, 2, w.length));
				server.players.add(p);
				for (Listener l : server.listeners)
					for (Method m : l.getClass().getMethods())
						if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, new PlayerJoinEvent(p));
			} else for (Player p : server.players) {
				Team t = p.getScoreboard().getEntryTeam(p.getName());
				if (w[0].equals("list")) System.out.println(t.getName() + ": " + t.getPrefix() + p.getName() + t.getSuffix() + " " + t.getNameTagVisibility());
				if (w[0].equals(p.getName())) plugin.getCommand(w[1]).execute(p, w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
		server.disablePlugin(plugin);
	}
}
