// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

public class Objective {}
