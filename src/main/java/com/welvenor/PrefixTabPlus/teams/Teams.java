package com.welvenor.PrefixTabPlus.teams;

import com.welvenor.PrefixTabPlus.PrefixTabPlus;

import java.util.Set;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.scoreboard.NameTagVisibility;
import org.bukkit.scoreboard.Team;

public class Teams {

	private PrefixTabPlus pl;

	public Teams(PrefixTabPlus pl) {
		this.pl = pl;
	}

	@SuppressWarnings({ "static-access", "deprecation" })
	public void registerEverything() {

		// Gets a set of Strings that are ranks
		Set<String> cs = pl.getConfig().getConfigurationSection("List").getKeys(false);

		// Registers all list teams.
		for (String s : cs) {

			// A rank without a permission can't be assigned, so the plugin is disabled.
			if (!pl.getConfig().isSet("List." + s + ".Permission")) {
				pl.getLogger().log(Level.INFO, "Rank " + s + " is missing 'Permission' or 'Prefix' parameter! Fix this and restart the server.");
				pl.getServer().getPluginManager().disablePlugin(pl);
				return;
			}

			// Sets t to that team if it exists, otherwise registers it.
			Team t = pl.sb
					.getTeam(pl.getConfig().getInt("List." + s + ".Priority") + s) == null
									? pl.sb.registerNewTeam(pl.getConfig().getInt("List." + s + ".Priority") + s)
									: pl.sb.getTeam(pl.getConfig().getInt("List." + s + ".Priority") + s);

			if (pl.getConfig().isSet("List." + s + ".Prefix")) {
				t.setPrefix(ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("List." + s + ".Prefix")));
			} else {
				if (t.getPrefix() != null || !t.getPrefix().isEmpty()) {
					t.setPrefix("");
				}
			}

			if (pl.getConfig().isSet("List." + s + ".Suffix")) {
				t.setSuffix(ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("List." + s + ".Suffix")));
			} else {
				if (t.getSuffix() != null || !t.getSuffix().isEmpty()) {
					t.setSuffix("");
				}
			}

			// Sets name tag visibility based on config
			switch (pl.getConfig().getString("NameTagHidden").toLowerCase()) {
			case "never":
				t.setNameTagVisibility(NameTagVisibility.NEVER);
				break;

			case "always":
				t.setNameTagVisibility(NameTagVisibility.ALWAYS);
				break;

			case "hide_same_group":
				t.setNameTagVisibility(NameTagVisibility.HIDE_FOR_OWN_TEAM);
				break;

			case "hide_other_group":
				t.setNameTagVisibility(NameTagVisibility.HIDE_FOR_OTHER_TEAMS);
				break;
			}

			// Stores permissions and teams in respective maps.
			pl.permList.put(s, pl.getConfig().getString("List." + s + ".Permission"));
			pl.teamList.put(s, t);
		}

		// Gets or registers the default team.
		pl.def = pl.sb
				.getTeam("zdefault") == null ? pl.sb.registerNewTeam("zdefault") : pl.sb.getTeam("zdefault");

		// Default.Prefix and Default.Suffix are read with no fallback, so both should be present
		// in the config.
		pl.def.setPrefix(ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Default.Prefix")));
		pl.def.setSuffix(ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("Default.Suffix")));

	}
}
