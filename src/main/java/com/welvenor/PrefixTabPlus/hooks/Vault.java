/*
 * Looks up Vault's permission and chat services through Bukkit's services manager and stores each
 * provider in the plugin's public fields. When no provider is registered, the matching field is
 * left as it was, so callers must allow for it being unset.
 */
package com.welvenor.PrefixTabPlus.hooks;

import com.welvenor.PrefixTabPlus.PrefixTabPlus;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.RegisteredServiceProvider;

public class Vault {

	private PrefixTabPlus pl;

	public Vault(PrefixTabPlus pl) {
		this.pl = pl;
	}

	public void setupPermissions() {
		RegisteredServiceProvider<Permission> rsp = pl.getServer().getServicesManager().getRegistration(Permission.class);
		// getRegistration gives null when no plugin has registered this service.
		if (rsp != null) {
			pl.permission = rsp.getProvider();
		}
	}

	public void setupChat() {
		RegisteredServiceProvider<Chat> rsp = pl.getServer().getServicesManager().getRegistration(Chat.class);
		if (rsp != null) {
			pl.chat = rsp.getProvider();
		}
	}
}
