/*
 * Runs the plugin inside the stub server on scripted console input and checks what it prints. run
 * swaps System.in and System.out, then calls Bukkit.main, which returns once input runs out or the
 * plugin is disabled. The first test starts with config.yml deleted and Vault enabled. The second
 * edits the config during one run and checks that a player without permissions is left out of the
 * list on the next.
 */
package com.welvenor.PrefixTabPlus;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class PrefixTabPlusTest {

	/**
	 * This is relative to the working directory and matches the stub's data folder, plugins/ plus
	 * the plugin name.
	 */
	static final Path CONFIG = Paths.get("plugins/PrefixTabPlus/config.yml");

	// Runs the server as the start command does; from becomes to in config.yml at the first read of input.
	static String run(String from, String to, String lines, String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Scanner's first read reaches this stream, which rewrites the file and reports end of
		// stream. The edit therefore lands after onEnable has loaded the config but before any
		// scripted line runs, so only a later reload sees it.
		System.setIn(new SequenceInputStream(new InputStream() {
			public int read() throws IOException {
				Files.write(CONFIG, new String(Files.readAllBytes(CONFIG)).replace(from, to).getBytes());
				return -1;
			}
		}, new ByteArrayInputStream(lines.getBytes())));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(args);
		return out.toString("UTF-8");
	}

	@Test
	public void ranksHelpReloadVaultAndDisable() throws Exception {
		Files.deleteIfExists(CONFIG);
		String out = run("always", "never", "join Ann tabprefix.vip tabprefix.owner\njoin Bob tabprefix.vip\njoin Zed tabprefix.admin\n"
				+ "Bob prefixtab reload\nlist\nZed prefixtab reload\nlist", "Vault");
		// Expects Ann, who holds both ranks, on 1Owner and Zed, who holds neither, on zdefault.
		// Bob lacks tabprefix.admin, so his reload prints the help text. After Zed's reload the
		// edited config shows as Ann NEVER.
		assertTrue(out, out.contains("[Bob] \u00a7b/prefixtab") && out.contains("1Owner: \u00a74[Owner] Ann ALWAYS\n2Vip: \u00a76[Vip] Bob \u00a7e* ALWAYS\nzdefault: \u00a77Zed ALWAYS\n[Zed] ")
				&& out.contains("Ann NEVER"));
		PrefixTabPlus pl = (PrefixTabPlus) Bukkit.plugin;
		assertTrue(pl.permission != null && pl.chat != null);
		// Passes only if the plugin's Timer was cancelled during shutdown, because a cancelled
		// java.util.Timer throws IllegalStateException when asked to schedule.
		assertThrows(IllegalStateException.class, () -> Bukkit.getScheduler().scheduleAsyncRepeatingTask(pl, null, 0, 1));
	}

	@Test
	public void keptConfigWithRankWithoutPermission() throws Exception {
		run("Permission: tabprefix.vip", "", "");
		assertFalse(run("", "", "join Ann\nlist").contains("Ann"));
	}
}
