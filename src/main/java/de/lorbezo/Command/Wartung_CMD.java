/*
 * Turns maintenance mode on or off through Main.wartung, which LoginEvent and PingEvent read. It
 * also stores the flag under maintenance.Status so that Main.onEnable restores it on the next
 * start. Only players with permission can use it, and other senders get no reply.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Wartung_CMD implements CommandExecutor {

	/**
	 * The argument is ignored; Main passes null.
	 */
	public Wartung_CMD(String string) {
		
	}
	static Main pl = Main.pl;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("System.Wartung") || p.hasPermission("System.Admin")) {
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("on")) {
						pl.wartung = true;
						String maintenance = pl.getConfig().getString("Messages.maintenance.enable");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', maintenance));
						
				}if(args[0].equalsIgnoreCase("off")) {
					pl.wartung = false;
					String maintenance = pl.getConfig().getString("Messages.maintenance.disable");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', maintenance));
				}
				// Writes the current flag even when it did not change; saveConfig then writes the
				// whole config file.
				pl.getConfig().set("maintenance.Status", pl.wartung);
				pl.saveConfig();
				
			}
		} else {
			String noperm = pl.getConfig().getString("Messages.NoPerm");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
		}
			
	} 
			// Returned on every path, which Bukkit treats as a failed command and answers with the
			// command's usage text.
			return false;
	}

}
