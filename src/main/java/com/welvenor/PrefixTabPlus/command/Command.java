/*
 * Runs the plugin's command. A first argument of reload from a sender holding tabprefix.admin
 * rereads the config, rebuilds the teams, reassigns online players and confirms. Every other call,
 * including reload without that permission, sends the sender each line of help.txt from the data
 * folder, colour-translated.
 */
package com.welvenor.PrefixTabPlus.command;

import com.welvenor.PrefixTabPlus.PrefixTabPlus;
import com.welvenor.PrefixTabPlus.utils.Logger;

import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command implements CommandExecutor {

	private PrefixTabPlus pl;

	public Command(PrefixTabPlus pl) {
		this.pl = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {

		if (args.length > 0 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("tabprefix.admin")) {
			pl.reloadConfig();
			// Teams are rebuilt before refreshPrefix runs, because refreshPrefix reads pl.def and
			// pl.teamList to place each player.
			pl.teams.registerEverything();
			pl.prefix.refreshPrefix();
			sender.sendMessage(Logger.color("&aConfig reloaded."));
			return true;
		}

		try {
			for (String line : Files.readAllLines(pl.getDataFolder().toPath().resolve("help.txt"))) {
				sender.sendMessage(Logger.color(line));
			}
		} catch (IOException e) {
			Logger.severe(e.toString());
		}
		return true;
	}
}
