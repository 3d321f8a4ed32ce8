// Stand-in for the Minecraft 1.9 server.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutChat {
	final String shown;

	/**
	 * Any type but 2 shows as chat here; on the server type 1 is a system message.
	 */
	public PacketPlayOutChat(IChatBaseComponent text, byte type) { shown = (type == 2 ? "action bar " : "chat ") + text; }
	public String toString() { return shown; }
}
