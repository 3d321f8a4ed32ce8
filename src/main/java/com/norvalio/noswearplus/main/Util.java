/*
 * Static helpers that apply a swear punishment, log or report a banned word, send action-bar and
 * title packets through the server's internal connection, and expand color and player placeholders
 * in message text. Action-bar and title text is turned into chat JSON by string concatenation, so
 * quote characters in the text affect parsing. Only the constructor and the stored Main field are
 * per-instance; every other member is static and reads nothing from the instance.
 */
package com.norvalio.noswearplus.main;

import net.minecraft.server.v1_9_R1.IChatBaseComponent;
import net.minecraft.server.v1_9_R1.PacketPlayOutChat;
import net.minecraft.server.v1_9_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Util extends Main{
	Main plugin;
	
	public Util(Main instance){
		this.plugin = instance;
	}
	
    public static void log(Player player, String word){
    	
    	Bukkit.getLogger().info("NoSwearPlus: (Player: " + player.getName() + ") (Banned Word: " + word + ")");
    }
    
    public static void report(Player player, String word){
    	
		String s = "NoSwearPlus: (Player: " + player.getName() + ") (Banned Word: " + word + ")";
		// Sends the line only to operators, so nothing is shown when no operator is online.
		for (Player online : Bukkit.getOnlinePlayers()){
			if(online.isOp()){
				online.sendMessage(s);
			}
		}

    }
    
    public static void sendActionBar(Player p, String message) {
    
	    // Apostrophes are removed before the text is placed between double quotes in the JSON.
	    String msg = message.replace("'", "");
	    IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + msg + "\"}");
        // The byte 2 position places the message in the action bar rather than the chat box.
        PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte)2);
        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(ppoc);
    }
    
    public static void sendTitle(Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
	  CraftPlayer craftplayer = (CraftPlayer) player;
	  PlayerConnection connection = craftplayer.getHandle().playerConnection;
	  // The text is inserted raw between single quotes, which is why checkConfig strips
	  // apostrophes from title and subtitle messages.
	  IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer.a("{'text': '" + title + "'}");
	  IChatBaseComponent subtitleJSON = IChatBaseComponent.ChatSerializer.a("{'text': '" + subtitle + "'}");
	  PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleJSON);
	  // This packet carries only the timing; the three packets are sent as title text, then
	  // timing, then subtitle.
	  PacketPlayOutTitle length = new PacketPlayOutTitle(fadeIn, stay, fadeOut);
	  PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleJSON);
	  connection.sendPacket(titlePacket);
	  connection.sendPacket(length);
	  connection.sendPacket(subtitlePacket);
	}
    
    
    //Applies the swear effect named in the config to the player.
    public static void CastEffect(Player sp, String se){
    	// Every branch compares the lowercased name, so "Kick" and "KICK" both match "kick".
    	if(se.toLowerCase().equals("strike")){
    		sp.getWorld().strikeLightningEffect(sp.getLocation());
    		// strikeLightningEffect shows a lightning bolt without damage, and strikeLightning
    		// then hits the player's location with a damaging one.
    		sp.getWorld().strikeLightning(sp.getLocation());
    	}
    	else if(se.toLowerCase().equals("kill")){
    		sp.setHealth(0.0);
    	}
    	else if(se.toLowerCase().equals("burn")){
    		// 240 fire ticks is 12 seconds of burning at 20 ticks per second.
    		sp.setFireTicks(240);
    	}
    	else if(se.toLowerCase().equals("poison")){
    		// Lasts 250 ticks, 12.5 seconds, at amplifier 1, which is Poison II.
    		sp.addPotionEffect(new PotionEffect(PotionEffectType.POISON,250, 1));
    	}
    	else if(se.toLowerCase().equals("explosion")){
    		Location location = sp.getLocation();
    		// Power 1 explosion at the player's position that neither sets fire nor breaks blocks.
    		sp.getWorld().createExplosion(location.getX(), location.getY(), location.getZ(), 1, false, false);
    	}
    	else if(se.toLowerCase().equals("kick")){
    		sp.kickPlayer(ChatColor.RED + "[" + Bukkit.getServerName() + " NoSwearPlus: You have been kicked for swearing!");
    	}
    	else if(se.toLowerCase().equals("ban")){
    		// The player is kicked first and then marked banned, so a later login attempt is
    		// refused.
    		sp.kickPlayer(ChatColor.RED + "[" + Bukkit.getServerName() + " NoSwearPlus: You have been banned for swearing!");
    		sp.setBanned(true);
    	
    	}
	   else {
	    		// Reached for any name not listed above; the player is left unpunished and only a
	    		// warning is logged.
	    		Bukkit.getLogger().warning("NoSwearPlus Troubleshooter: (CastEffectStringException) In swear effect");
	    		Bukkit.getLogger().warning("NoSwearPlus Troubleshooter: (CastEffectStringException) Or is it just null?");
	    }
    }
    
    public static String replaceColorMacros(String str) {
	    // Tags do not overlap, since "<red>" is not a substring of "<dark_red>", so the order of
	    // replacements does not change the result; for example "<red><bold>Hi<reset>" becomes the
	    // red, bold and reset codes around "Hi". Unknown tags are left as written.
	    str = str.replace("<red>", ChatColor.RED.toString());
	    str = str.replace("<dark_red>", ChatColor.DARK_RED.toString());
	    str = str.replace("<yellow>", ChatColor.YELLOW.toString());
	    str = str.replace("<gold>", ChatColor.GOLD.toString());
	    str = str.replace("<green>", ChatColor.GREEN.toString());
	    str = str.replace("<dark_green>", ChatColor.DARK_GREEN.toString());
	    str = str.replace("<aqua>", ChatColor.AQUA.toString());
	    str = str.replace("<dark_aqua>", ChatColor.DARK_AQUA.toString());
	    str = str.replace("<blue>", ChatColor.BLUE.toString());
	    str = str.replace("<dark_blue>", ChatColor.DARK_BLUE.toString());
	    str = str.replace("<light_purple>", ChatColor.LIGHT_PURPLE.toString());
	    str = str.replace("<dark_purple>", ChatColor.DARK_PURPLE.toString());
	    str = str.replace("<black>", ChatColor.BLACK.toString());
	    str = str.replace("<dark_gray>", ChatColor.DARK_GRAY.toString());
	    str = str.replace("<gray>", ChatColor.GRAY.toString());
	    str = str.replace("<white>", ChatColor.WHITE.toString());
	    str = str.replace("<magic>", ChatColor.MAGIC.toString());
	    str = str.replace("<bold>", ChatColor.BOLD.toString());
	    str = str.replace("<strikethrough>", ChatColor.STRIKETHROUGH.toString());
	    str = str.replace("<underline>", ChatColor.UNDERLINE.toString());
	    str = str.replace("<italic>", ChatColor.ITALIC.toString());
	    str = str.replace("<reset>", ChatColor.RESET.toString());
	    return str;
	  }
  
    /**
     * Replaces every occurrence of each placeholder; "<id>" becomes the player's UUID string, and
     * color tags are not touched, so replaceColorMacros is applied separately.
     */
    public static String replaceMacros(Player player, String message) {
	    message = message.replace("<name>", player.getName());
	    message = message.replace("<displayname>", player.getDisplayName());
	    message = message.replace("<id>", player.getUniqueId().toString());
	    message = message.replace("<server>", Bukkit.getServerName());
	    return message;
	  }
    

}
