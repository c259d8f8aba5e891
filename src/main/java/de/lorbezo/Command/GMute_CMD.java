/*
 * Handles the global mute command for players with System.GlobalMute or System.Admin. It flips the
 * shared static flag Main.global and broadcasts the configured announcement to every online
 * player, with %p% set to the player who toggled it.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMute_CMD implements CommandExecutor{
	static Main pl = Main.pl;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player){
			Player p = (Player) sender;
			if (p.hasPermission("System.GlobalMute") || p.hasPermission("System.Admin")) {
				// toggle once, then tell every player the new state
				boolean enable = Main.global;
				Main.global = !Main.global;
				for (Player k : Bukkit.getOnlinePlayers()){
					if (enable == true){
						String GlobalMute = pl.getConfig().getString("Messages.GlobalMute.enable");			
						GlobalMute = GlobalMute.replace("%p%", p.getName());
						k.sendMessage(ChatColor.translateAlternateColorCodes('&', GlobalMute));
					}else{
						String GlobalMute = pl.getConfig().getString("Messages.GlobalMute.disable");		
						GlobalMute = GlobalMute.replace("%p%", p.getName());
						k.sendMessage(ChatColor.translateAlternateColorCodes('&', GlobalMute));
					}
						}
			}
			else{
				String noperm = pl.getConfig().getString("Messages.NoPerm");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			}
		}

		return false;
	}

}
