// Stand-in for the Minecraft 1.9 server.
package org.bukkit.potion;

public class PotionEffect {
	final String shown;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { shown = type + " " + duration + " amplifier " + amplifier; }
	public String toString() { return shown; }
}
