// Stand-in for Bukkit's Scoreboard.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {

	final Map<String, Team> teams = new HashMap<>();
	final Map<String, Team> entries = new HashMap<>();

	public Objective registerNewObjective(String name, String criteria) { return new Objective(); }
	public Team getTeam(String name) { return teams.get(name); }
	public Team getEntryTeam(String entry) { return entries.get(entry); }
	/**
	 * Reuses a taken name; Bukkit throws IllegalArgumentException.
	 */
	public Team registerNewTeam(String name) { return teams.computeIfAbsent(name, n -> new Team(this, n)); }
}
