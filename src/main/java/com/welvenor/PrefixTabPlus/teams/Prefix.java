/*
 * Places every online player on exactly one scoreboard team. It starts from pl.def and keeps
 * whichever team in pl.teamList the player holds the permission for, per pl.permList, with the
 * alphabetically smallest name.
 */
package com.welvenor.PrefixTabPlus.teams;

import com.welvenor.PrefixTabPlus.PrefixTabPlus;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Team;

public class Prefix {

	private PrefixTabPlus pl;

	public Prefix(PrefixTabPlus pl) {
		this.pl = pl;
	}

	public void refreshPrefix() {
		for (Player p : Bukkit.getOnlinePlayers()) {

			// The held rank whose team sorts first: the tab list shows it highest.
			Team team = pl.def;
			for (Map.Entry<String, Team> e : pl.teamList.entrySet()) {
				// Names compare with String.compareTo, so for a player holding both ranks 1Owner
				// beats 2Vip ('1' is 49, '2' is 50). A team whose name sorts after pl.def's can
				// never win, and a player with no rank permission stays on pl.def.
				if (p.hasPermission(pl.permList.get(e.getKey())) && e.getValue().getName().compareTo(team.getName()) < 0) {
					team = e.getValue();
				}
			}
			team.addEntry(p.getName());
		}
	}
}
