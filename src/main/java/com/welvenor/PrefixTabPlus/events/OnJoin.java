package com.welvenor.PrefixTabPlus.events;

import com.welvenor.PrefixTabPlus.PrefixTabPlus;
import com.welvenor.PrefixTabPlus.utils.Logger;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener {

	private PrefixTabPlus pl;

	public OnJoin(PrefixTabPlus pl) {
		this.pl = pl;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		// Prefixes are refreshed on each join as well as on the schedule, so a new player need not
		// wait up to five minutes.
		pl.prefix.refreshPrefix();
		// Without this the player keeps the main scoreboard and sees none of the plugin's teams.
		e.getPlayer().setScoreboard(pl.sb);

		// Notifies the joining player if they are an admin and an update has been found
		if (e.getPlayer().hasPermission("tabprefix.admin") && pl.updateAvailable) {
			e.getPlayer().sendMessage(Logger.color("&cA new update has been found for &bTablistPrefix&c! (&b" + pl.newVersion + "&c)"));
		}

	}

}
