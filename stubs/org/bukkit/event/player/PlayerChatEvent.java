// Stand-in for the Minecraft 1.9 server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Lacks the format and recipients that Bukkit's event has.
 */
public class PlayerChatEvent extends Event {
	final Player player;
	final String message;
	boolean cancelled;

	public PlayerChatEvent(Player player, String message) { this.player = player; this.message = message; }
	public Player getPlayer() { return player; }
	public String getMessage() { return message; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
