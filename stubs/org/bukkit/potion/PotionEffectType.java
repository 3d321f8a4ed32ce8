// Stand-in for the Minecraft 1.9 server.
package org.bukkit.potion;

public enum PotionEffectType {
	POISON
}
