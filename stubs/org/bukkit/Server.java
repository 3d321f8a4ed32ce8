// Stand-in for the Minecraft 1.9 server.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();
	public final World world = new World();
	final File folder;

	public Server(File folder) {
		this.folder = folder;
		// Each new Server replaces the global one here, while Bukkit.setServer refuses a second
		// server.
		Bukkit.server = this;
	}

	/**
	 * A live view here, so removing from it takes a player offline; Bukkit's collection is
	 * unmodifiable.
	 */
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public PluginManager getPluginManager() { return pluginManager; }
	public Player getPlayer(String name) { return players.get(name); }

	public JavaPlugin load() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
		return plugin;
	}

	public void command(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +", 3);
		Player player = words.length > 1 ? getPlayer(words[1]) : null;
		if (words[0].equals("join") && words.length > 1 && player == null) {
			players.put(words[1], player = new CraftPlayer(words[1]));
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("op") && player != null) {
			player.setOp(true);
		} else if (words[0].equals("chat") && player != null && words.length > 2) {
			PlayerChatEvent chat = new PlayerChatEvent(player, words[2]);
			pluginManager.callEvent(chat);
			if (!chat.isCancelled()) for (Player online : getOnlinePlayers()) online.sendMessage("<" + player.getName() + "> " + words[2]);
		} else {
			System.out.println("join NAME, op NAME, chat NAME MESSAGE or stop");
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("run"));
		JavaPlugin plugin = server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) server.command(line);
		plugin.onDisable();
	}
}
