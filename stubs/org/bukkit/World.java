// Stand-in for the Minecraft 1.9 server.
package org.bukkit;

import java.util.*;

public class World {
	public final List<String> seen = new ArrayList<>();

	void show(String what) {
		System.out.println("world: " + what);
		seen.add(what);
	}

	public void strikeLightningEffect(Location at) { show("lightning effect at " + at); }
	public void strikeLightning(Location at) { show("lightning at " + at); }
	/**
	 * setFire and breakBlocks are ignored here; a server applies them.
	 */
	public void createExplosion(double x, double y, double z, float power, boolean setFire, boolean breakBlocks) { show("explosion at " + new Location(x, y, z) + " power " + power); }
}
