// Stand-in for the Minecraft 1.9 server.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
	/**
	 * A fixed name here; a server reads it from server-name in server.properties.
	 */
	public static String getServerName() { return "Unknown Server"; }
}
