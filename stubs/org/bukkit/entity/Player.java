// Stand-in for the Minecraft 1.9 server.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.potion.PotionEffect;

public abstract class Player {
	public final List<String> seen = new ArrayList<>();
	final String name;
	boolean op;

	protected Player(String name) { this.name = name; }

	public void show(String what) {
		System.out.println(name + ": " + what);
		seen.add(what);
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	/**
	 * A fixed spot here, unlike the server's live position.
	 */
	public Location getLocation() { return new Location(0, 64, 0); }
	public World getWorld() { return Bukkit.getServer().world; }
	public void sendMessage(String message) { show("chat " + message); }
	/**
	 * Only recorded here; on a server, health 0 kills the player.
	 */
	public void setHealth(double health) { show("health " + health); }
	public void setFireTicks(int ticks) { show("fire ticks " + ticks); }
	public void addPotionEffect(PotionEffect effect) { show("potion effect " + effect); }
	public void setBanned(boolean banned) { show("banned " + banned); }
	public void kickPlayer(String reason) { show("kicked " + reason); Bukkit.getOnlinePlayers().remove(this); }
}
