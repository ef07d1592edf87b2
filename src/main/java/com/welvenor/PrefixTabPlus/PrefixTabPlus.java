package com.welvenor.PrefixTabPlus;

import com.google.common.collect.Maps;
import com.welvenor.PrefixTabPlus.command.Command;
import com.welvenor.PrefixTabPlus.events.OnJoin;
import com.welvenor.PrefixTabPlus.hooks.Vault;
import com.welvenor.PrefixTabPlus.teams.Prefix;
import com.welvenor.PrefixTabPlus.teams.Teams;
import com.welvenor.PrefixTabPlus.utils.Logger;

import java.util.HashMap;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class PrefixTabPlus extends JavaPlugin implements Listener {

	// Scoreboard and objective used for the tab list.
	public Scoreboard sb;
	public Objective obj;
	public boolean vault;

	// List of teams and their stored permissions, registered from the config.
	public HashMap<String, Team> teamList = Maps.newHashMap();
	public HashMap<String, String> permList = Maps.newHashMap();

	// Update notification state
	public boolean updateAvailable;
	public String newVersion;

	// Used for Vault methods
	public Permission permission = null;
	public Chat chat = null;

	// Used for various classes
	public Teams teams = null;
	public Prefix prefix = null;
	public Vault vaultHook = null;

	SettingsManager settings = SettingsManager.getInstance();

	public Team def;

	public void onEnable() {
		settings.setup(this);
		getConfig().options().copyDefaults();
		saveConfig();
		getServer().getPluginManager().registerEvents(this, this);

		// Copies default help.txt into plugin dir.
		saveResource("help.txt", true);

		// A new scoreboard is used instead of the server's main one, so players only see these
		// teams once OnJoin switches them to it.
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		obj = sb.registerNewObjective("dummy", "begin");

		// Vault is optional; vault stays false and vaultHook null when it is absent.
		if (getServer().getPluginManager().isPluginEnabled("Vault")) {
			Logger.info("&aVault found!.");
			vault = true;
			vaultHook = new Vault(this);
			if (vaultHook != null) {
				vaultHook.setupPermissions();
				vaultHook.setupChat();
			}
		} else {
			Logger.info("&cVault not found.");
			vault = false;
		}

		getServer().getPluginManager().registerEvents(new OnJoin(this), this);
		getCommand("prefixtab").setExecutor(new Command(this));
		// Teams need sb and its objective to exist first, and Prefix is created after
		// registerEverything so refreshes find teamList and permList already filled.
		teams = new Teams(this);
		// This may disable the plugin when a rank lacks a Permission entry; nothing is scheduled then.
		teams.registerEverything();
		prefix = new Prefix(this);
		if (!getServer().getPluginManager().isPluginEnabled(getName())) {
			return;
		}

		// Schedules the prefix to refresh every 5 minutes. (6000 ticks)
		// Also called upon join.
		Bukkit.getScheduler().scheduleAsyncRepeatingTask(this, new BukkitRunnable() {

			@Override
			public void run() {
				prefix.refreshPrefix();
			}

		}, 0L, 6000L);

	}

	public void onDisable() {
		// Cancels the plugin's pending tasks.
		Bukkit.getScheduler().cancelTasks(this);
	}

}
