// Stand-in for Bukkit's Team.
package org.bukkit.scoreboard;

public class Team {

	final Scoreboard board;
	final String name;
	String prefix = "", suffix = "";
	NameTagVisibility visibility = NameTagVisibility.ALWAYS;

	Team(Scoreboard board, String name) { this.board = board; this.name = name; }
	public String getName() { return name; }
	public String getPrefix() { return prefix; }
	public void setPrefix(String prefix) { this.prefix = prefix; }
	public String getSuffix() { return suffix; }
	public void setSuffix(String suffix) { this.suffix = suffix; }
	public NameTagVisibility getNameTagVisibility() { return visibility; }
	public void setNameTagVisibility(NameTagVisibility visibility) { this.visibility = visibility; }
	public void addEntry(String entry) { board.entries.put(entry, this); }
}
