// Stand-in for the Minecraft 1.9 server.
package net.minecraft.server.v1_9_R1;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public final PlayerConnection playerConnection;

	/**
	 * Built from a Bukkit player here, not from the server's world and profile objects.
	 */
	public EntityPlayer(Player player) { playerConnection = new PlayerConnection(player); }
}
