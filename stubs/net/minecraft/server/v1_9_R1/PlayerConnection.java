// Stand-in for the Minecraft 1.9 server.
package net.minecraft.server.v1_9_R1;

import org.bukkit.entity.Player;

public class PlayerConnection {
	final Player player;

	PlayerConnection(Player player) { this.player = player; }
	/**
	 * Records the packet's text on the player instead of sending it over the network.
	 */
	public void sendPacket(Object packet) { player.show(packet.toString()); }
}
