/*
 * Blocks chat that contains a configured banned word and punishes the sender. onPlayerChat gets
 * the offending word from findBannedWord, cancels the message, sends the warnings and reports that
 * the plugin's flags switch on, then casts the configured effect. Every text goes through
 * getMessage, which fills player macros before colour macros.
 */
package com.norvalio.noswearplus.main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener{
	Main plugin;
	
	public ChatListener(Main instance){
		this.plugin = instance;
	}
	
	//Synchronous: a 1.9 server refuses a kick or lightning off its main thread, where AsyncPlayerChatEvent runs.
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event){
		Player player = event.getPlayer();
		String word = findBannedWord(event.getMessage());
		if(word == null){
			return;
		}
		event.setCancelled(true);
		String prefix = getMessage(player, "messages.prefix") + " ";
		Util.sendActionBar(player, prefix + getMessage(player, "messages.swear-message"));
		if(plugin.enabletitle){
			Util.sendTitle(player, getMessage(player, "messages.title-msg"), getMessage(player, "messages.subtitle-msg"), plugin.fadein, plugin.stay, plugin.fadeout);
		}
		if(plugin.enablelog){
			Util.log(player, word);
		}
		if(plugin.enablereport){
			Util.report(player, word);
		}
		if(plugin.enablebc){
			String broadcast = prefix + getMessage(player, "messages.swear-broadcast-message");
			for (Player online : Bukkit.getOnlinePlayers()){
				Util.sendActionBar(online, broadcast);
			}
		}
		// Comes last, so the broadcast above still reaches a player whom a kick then takes
		// offline.
		Util.CastEffect(player, plugin.sweareffect);
	}
	
	public String findBannedWord(String message){
		List<String> bannedWords = plugin.getConfig().getStringList("general.banned-words");
		// Words are runs of letters, digits and underscores, so "you ASS!" yields ASS, typed case
		// and all, while passed never matches ass.
		for (String word : message.split("\\W+")){
			for (String banned : bannedWords){
				if(word.equalsIgnoreCase(banned)){
					return word;
				}
			}
		}
		return null;
	}
	
	public String getMessage(Player player, String path){
		return Util.replaceColorMacros(Util.replaceMacros(player, plugin.getConfig().getString(path)));
	}
}
