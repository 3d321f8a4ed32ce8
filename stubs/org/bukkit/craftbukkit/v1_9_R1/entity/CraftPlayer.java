// Stand-in for the Minecraft 1.9 server.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import net.minecraft.server.v1_9_R1.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	final EntityPlayer handle = new EntityPlayer(this);

	/**
	 * The real one wraps an EntityPlayer that the server made.
	 */
	public CraftPlayer(String name) { super(name); }
	public EntityPlayer getHandle() { return handle; }
}
