// Stand-in for the Minecraft 1.9 server.
package org.bukkit.event;

public interface Listener {
}
