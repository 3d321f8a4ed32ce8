/*
 * Bukkit plugin entry point that sets up and caches the NoSwearPlus configuration and registers
 * the event listeners. On enable it writes defaults to the config file, strips apostrophes from
 * the title, subtitle and prefix messages, registers itself and a ChatListener built with this
 * instance, and then copies the general and tweaks settings into fields. Those fields are the
 * state other classes read; until loadConfig runs they keep their declared initial values, such as
 * a null swear effect and null title timings.
 */
package com.norvalio.noswearplus.main;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	 /**
	  * Whether a title is shown; declared true but overwritten from general.enable-title by
	  * loadConfig.
	  */
	 Boolean enabletitle = true;
	 /**
	  * Effect name later passed to Util.CastEffect; null until loadConfig reads
	  * general.swear-effect, whose default is "kick".
	  */
	 String sweareffect = null;
	 
	 Boolean enablelog = true; 
	 /**
	  * Declared true although the written default for general.enable-reporting is false;
	  * loadConfig replaces it with the config value.
	  */
	 Boolean enablereport = true;
	 Boolean enablebc = true;
	
	 /**
	  * Title timings in game ticks, filled from the tweaks section; with defaults 10, 150 and 20
	  * at 20 ticks per second that is 0.5 s fade-in, 7.5 s stay and 1 s fade-out.
	  */
	 Integer fadein;
	 Integer fadeout;
	 Integer stay;
	 
		
	public void onEnable() {
		
		PluginDescriptionFile pdfFile = getDescription();
		Logger logger = getLogger();
		logger.info(pdfFile.getName() + ChatColor.GREEN
			+ " has been enabled V."
			+ pdfFile.getVersion() + "!");  
	    // Defaults must be written before checkConfig, which calls contains() on the message
	    // strings and relies on each key having a value.
	    setupConfig();
	    checkConfig();
	    Bukkit.getServer().getPluginManager().registerEvents(this, this);
	    Bukkit.getServer().getPluginManager().registerEvents(new ChatListener(this), this);
	    // Runs after the listeners are registered, so the cached fields hold their initial values
	    // until this line completes.
	    loadConfig();
	}
	
	public void onDisable() {
		 
		PluginDescriptionFile pdfFile = getDescription();
		Logger logger = getLogger();
		logger.info(pdfFile.getName() + ChatColor.RED
			+ " has been disabled V."
			+ pdfFile.getVersion() + "!");  
	  }
	   @EventHandler
	   public void onPlayerJoin(PlayerJoinEvent event){
		   String player = event.getPlayer().getName().toLowerCase();
		   // Only a join whose lowercased name matches this one exact name triggers the
		   // announcement to every online player.
		   if(player.equals("pluginkeeper")){
				   for (Player online : Bukkit.getServer().getOnlinePlayers()){
				   Util.sendActionBar(online, "PluginKeeper is performing an annual check on certain plugins!");  
				   online.sendMessage("PluginKeeper is performing an annual check on certain plugins!");
				   online.sendMessage("Please do not disturb the maintainer!");
			   }
		   }
	   }
	    
	   public void setupConfig() {
		   
			final FileConfiguration config = this.getConfig();
			List<String> DefaultBannedWords = Arrays.asList("fuck", "ass", "bitch");
			
			config.options().header("NoSwearPlus By PluginKeeper, Version " + getDescription().getVersion());
			
			// addDefault only fills keys the file lacks, so values the server owner has already
			// set are kept.
			config.addDefault("general.banned-words",DefaultBannedWords);
			config.addDefault("general.swear-effect", "kick");
			config.addDefault("general.enable-title", true);
			config.addDefault("general.enable-logging", true);
			config.addDefault("general.enable-reporting", false);
			config.addDefault("general.enable-broadcasts", false);
		
				
			config.addDefault("messages.prefix", "<red><bold>[NoSwearPlus]<reset>");
			config.addDefault("messages.swear-message","<red>Please watch your language, <name>");
			config.addDefault("messages.swear-broadcast-message", "<red><name> Was punished for swearing!");
			
			config.addDefault("messages.title-msg", "<red>Please watch your language!");
			config.addDefault("messages.subtitle-msg","<red>NoSwearPlus Default Title Message");
			
			config.addDefault("messages.kick-msg","<red>Please stop swearing!");
			config.addDefault("messages.ban-msg","<red>You have been banned for swearing!");
			
			
			config.addDefault("tweaks.title-fadein", 10);
			config.addDefault("tweaks.title-stay", 150);
			config.addDefault("tweaks.title-fadeout", 20);
			
			 
			// copyDefaults writes every default into the loaded config so saveConfig persists the
			// full set of keys to disk.
			config.options().copyDefaults(true);
			config.options().copyHeader(true);
			this.saveConfig();
		     
	   }
	   
	   
		public void checkConfig(){
		  
	 	// Apostrophes are stripped here because Util.sendTitle builds its JSON with single-quoted
	 	// strings, so an apostrophe in the text would end the string early; the prefix gets the
	 	// same treatment.
	 	if(getConfig().getString("messages.title-msg").contains("'")){
			getConfig().set("messages.title-msg", getConfig().getString("messages.title-msg").replaceAll("'", ""));
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Found (MalformedJsonException: Unterminated object) In Title Message");
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Problem Fixed, Please Revise Your Configuration");	 
		    }      
	 	if(getConfig().getString("messages.prefix").contains("'")){
			getConfig().set("messages.prefix", getConfig().getString("messages.prefix").replaceAll("'", ""));
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Found (MalformedJsonException: Unterminated object) In Prefix Message");
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Problem Fixed, Please Revise Your Configuration");	 
		    } 
	 	if(getConfig().getString("messages.subtitle-msg").contains("'")){
			getConfig().set("messages.subtitle-msg", getConfig().getString("messages.subtitle-msg").replaceAll("'", ""));
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Found (MalformedJsonException: Unterminated object) In Subtitle Message");
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Problem Fixed, Please Revise Your Configuration");	 
		    } 
	 	// Swear and broadcast messages are only warned about and left unchanged, because
	 	// Util.sendActionBar removes apostrophes itself before building its JSON.
	 	if(getConfig().getString("messages.swear-message").contains("'")){
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Found (MalformedJsonException: Unterminated object) In Swear Message");
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Problem Optimized For Action Bar Message");	 
		    } 
	 	if(getConfig().getString("messages.swear-broadcast-message").contains("'")){
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Found (MalformedJsonException: Unterminated object) In Broadcast Message");
		    Bukkit.getLogger().warning("NoSwearPlus Trobleshooter: Problem Optimized For Action Bar Broadcast Message");	 
		    } 
			// Persists any apostrophe-stripped values so the corrected text is in the file on the
			// next load.
			saveConfig();	
	   }
		
	  public void loadConfig(){
		  
		    this.enablebc = this.getConfig().getBoolean("general.enable-broadcasts");
		    this.enablelog = this.getConfig().getBoolean("general.enable-logging");
		    this.enablereport = this.getConfig().getBoolean("general.enable-reporting");		  
		    this.sweareffect = this.getConfig().getString("general.swear-effect");
		    this.enabletitle = this.getConfig().getBoolean("general.enable-title");
		    // getInt returns 0 for a missing or non-numeric key; the defaults written in
		    // setupConfig normally prevent that.
		    this.fadein = this.getConfig().getInt("tweaks.title-fadein");
		    this.fadeout = this.getConfig().getInt("tweaks.title-fadeout");
		    this.stay = this.getConfig().getInt("tweaks.title-stay");
		    
		  
	  }
	   
}
