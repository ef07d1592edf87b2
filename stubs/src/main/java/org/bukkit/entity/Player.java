// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {

	/**
	 * Null until set, unlike Bukkit's main scoreboard.
	 */
	Scoreboard scoreboard;

	public Player(String name, String... permissions) { super(name, permissions); }
	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
