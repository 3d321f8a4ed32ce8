// Stand-in for the Minecraft 1.9 server.
package net.minecraft.server.v1_9_R1;

import com.google.gson.*;

public class IChatBaseComponent {
	final String text;

	IChatBaseComponent(String text) { this.text = text; }
	public String toString() { return text; }

	public static class ChatSerializer {
		// Lenient as on the server: an apostrophe inside single quotes throws.
		public static IChatBaseComponent a(String json) { return new IChatBaseComponent(new Gson().fromJson(json, JsonObject.class).get("text").getAsString()); }
	}
}
