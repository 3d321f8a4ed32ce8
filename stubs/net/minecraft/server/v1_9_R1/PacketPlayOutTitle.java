// Stand-in for the Minecraft 1.9 server.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutTitle {
	/**
	 * The server's enum also has TIMES, CLEAR and RESET.
	 */
	public enum EnumTitleAction { TITLE, SUBTITLE }

	final String shown;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { shown = action.name().toLowerCase() + " " + text; }
	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) { shown = "title times fadeIn " + fadeIn + " stay " + stay + " fadeOut " + fadeOut; }
	public String toString() { return shown; }
}
