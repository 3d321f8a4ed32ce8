/*
 * Runs the plugin in the test Server under a temporary folder and drives it with the join, op and
 * chat commands the console takes. Each test then checks the lines that each Player and the World
 * recorded in their seen lists. Each start builds a new Server, so players and world records never
 * carry over between starts. The Bukkit logger output collects in one static buffer for the whole
 * class.
 */
package com.norvalio.noswearplus.main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class NoSwearPlusTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	static ByteArrayOutputStream log = new ByteArrayOutputStream();
	/**
	 * Added once in the static block; StreamHandler buffers records, so a reader must flush first.
	 */
	static Handler logged = new StreamHandler(log, new SimpleFormatter());

	static {
		Bukkit.getLogger().addHandler(logged);
	}

	//Starts the server as the console does, with config in config.yml.
	Main start(String config) throws Exception {
		if (config != null) {
			Files.createDirectories(file().getParent());
			Files.write(file(), config.getBytes("UTF-8"));
		}
		server = new Server(folder.getRoot());
		return (Main) server.load();
	}

	Path file() {
		return folder.getRoot().toPath().resolve("plugins/NoSwearPlus/config.yml");
	}

	String saved() throws Exception {
		return new String(Files.readAllBytes(file()), "UTF-8");
	}

	Player join(String name) throws Exception {
		server.command("join " + name);
		return server.getPlayer(name);
	}

	@Test
	public void enableWritesEveryDefaultAndKeepsAnAdminsChangeAcrossRestart() throws Exception {
		Main plugin = start(null);
		assertTrue(saved().startsWith("# NoSwearPlus By PluginKeeper, Version 1.0\ngeneral:\n"));
		// The header line plus the default tree in block style must come to 23 lines.
		assertEquals(23, saved().split("\n").length);
		plugin.onDisable();
		// The kick-to-burn edit must survive the next enable, so defaults may only fill paths the
		// file lacks.
		assertEquals("burn", start(saved().replace("swear-effect: kick", "swear-effect: burn")).sweareffect);
	}

	@Test
	public void swearIsCancelledWarnedLoggedReportedToOpsBroadcastAndKicked() throws Exception {
		// Only fadein is set, so stay and fadeOut below are the defaults 150 and 20.
		start("general:\n  enable-reporting: true\n  enable-broadcasts: true\ntweaks:\n  title-fadein: 5\n");
		Player alice = join("alice"), bob = join("bob"), carol = join("carol");
		server.command("op bob");
		server.command("chat alice you ASS");
		String broadcast = "action bar §c§l[NoSwearPlus]§r §calice Was punished for swearing!";
		assertEquals(Arrays.asList("action bar §c§l[NoSwearPlus]§r §cPlease watch your language, alice", "title §cPlease watch your language!",
				"title times fadeIn 5 stay 150 fadeOut 20", "subtitle §cNoSwearPlus Default Title Message", broadcast,
				"kicked §c[Unknown Server NoSwearPlus: You have been kicked for swearing!"), alice.seen);
		// Only the op gets the report, with the word as typed; carol's list below shows she never
		// did.
		assertEquals(Arrays.asList("chat NoSwearPlus: (Player: alice) (Banned Word: ASS)", broadcast), bob.seen);
		logged.flush();
		assertTrue(log.toString().contains("INFO: NoSwearPlus: (Player: alice) (Banned Word: ASS)"));
		server.command("chat bob I passed the class");
		// passed and class hold ass only inside longer words, so this chat goes through to
		// everyone.
		assertEquals(Arrays.asList(broadcast, "chat <bob> I passed the class"), carol.seen);
	}

	@Test
	public void troubleshooterStripsApostrophesThatBreakTheTitle() throws Exception {
		start("messages:\n  title-msg: Don't swear\n  prefix: It's me\n  subtitle-msg: We're watching\n");
		assertTrue(saved().contains("  title-msg: Dont swear\n  prefix: Its me\n  subtitle-msg: Were watching\n"));
		Player alice = join("alice");
		server.command("chat alice fuck");
		// Skips the action bar; the titles show the apostrophe-free text with the default fadeIn
		// 10.
		assertEquals(Arrays.asList("title Dont swear", "title times fadeIn 10 stay 150 fadeOut 20", "subtitle Were watching"), alice.seen.subList(1, 4));
	}

	@Test
	public void pluginKeeperJoiningIsAnnouncedToEveryone() throws Exception {
		start(null);
		Player alice = join("alice");
		List<String> notice = Arrays.asList("action bar PluginKeeper is performing an annual check on certain plugins!",
				"chat PluginKeeper is performing an annual check on certain plugins!", "chat Please do not disturb the maintainer!");
		// The joiner and everyone already online get the notice, and alice's list stays unchanged
		// when bob joins next.
		assertEquals(notice, join("PluginKeeper").seen);
		join("bob");
		assertEquals(notice, alice.seen);
	}

	@Test
	public void everySwearEffect() throws Exception {
		String[][] effects = {{"strike", "lightning effect at 0.0 64.0 0.0", "lightning at 0.0 64.0 0.0"}, {"kill", "health 0.0"}, {"burn", "fire ticks 240"},
				{"poison", "potion effect POISON 250 amplifier 1"}, {"explosion", "explosion at 0.0 64.0 0.0 power 1.0"},
				{"ban", "kicked §c[Unknown Server NoSwearPlus: You have been banned for swearing!", "banned true"}, {"unknown"}};
		for (String[] effect : effects) {
			start("general:\n  swear-effect: " + effect[0] + "\n  enable-title: false\n");
			Player alice = join("alice");
			server.command("chat alice fuck");
			// Drops the warning so that, with titles off, only the effect's own lines remain,
			// followed by what the world recorded; an unknown effect leaves both empty.
			List<String> seen = new ArrayList<>(alice.seen.subList(1, alice.seen.size()));
			seen.addAll(server.world.seen);
			assertEquals(Arrays.asList(effect).subList(1, effect.length), seen);
		}
	}
}
