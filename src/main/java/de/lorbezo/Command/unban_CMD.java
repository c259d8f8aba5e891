/*
 * Lifts a ban on a name given by any command sender, the console included. It clears the stored
 * reason in the ban file it shares with Ban_CMD, clears the server's own ban flag and reports with
 * a configured message.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class unban_CMD implements CommandExecutor {
	
	/**
	 * Holds what Ban_CMD's static fields held when this class was initialized, so both commands
	 * write one file through one configuration object.
	 */
	public static File file = Ban_CMD.file;
	public static FileConfiguration cfg = Ban_CMD.cfg;
	
	static Main pl = Main.pl;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		// An if without braces: the first else below pairs with the argument check and the second
		// with this permission check.
		if(p.hasPermission("System.Unban") || p.hasPermission("System.Admin")) 
		if(args.length == 1) {
			// Looks the player up by name, so the player does not have to be online.
			OfflinePlayer unbanplayer = Bukkit.getOfflinePlayer(args[0]);
			// Setting null removes only the Reason key; the UUID section stays in the file.
			cfg.set(unbanplayer.getUniqueId().toString()+".Reason", null);
			try {
				cfg.save(file);
			} catch (IOException e) {
				
				// A failed save only prints the stack trace, and the unban below still runs.
				e.printStackTrace();
			}
			
			unbanplayer.setBanned(false);
			String successful = pl.getConfig().getString("Messages.UnBan.successful");
			// %t% becomes the name that was unbanned.
			successful = successful.replace("%t%", unbanplayer.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', successful));
		
		} else {
			p.sendMessage("§8[§cSystem§8]" +" §7"+"Bitte Benutze " + "§c/unban <name>");
		}
		else {
			String noperm = pl.getConfig().getString("Messages.NoPerm");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
		}
		return false;
	}

}
