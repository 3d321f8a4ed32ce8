// Stand-in for the Minecraft 1.9 server.
package org.bukkit;

public class Location {
	final double x, y, z;

	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Only the coordinates here; Location's own text also names world, pitch and yaw.
	 */
	public String toString() { return x + " " + y + " " + z; }
}
