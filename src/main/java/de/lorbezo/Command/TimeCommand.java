/*
 * Handles /time for players with System.Time or System.Admin by setting the clock of the sender's
 * current world only. "tag" sets morning and "nacht" sets night, matched case-insensitively, and
 * each sends its configured message. Any other single word changes nothing and sends no reply.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeCommand implements CommandExecutor{
	static Main pl = Main.pl;

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(p.hasPermission("System.Time")||p.hasPermission("System.Admin")){
				if(args.length == 0){
					p.sendMessage("§8[§cSystem§8]"+" §7Bitte Benutze §c/time [tag/nacht]");
				}
				else if(args.length == 1){
					if(args[0].equalsIgnoreCase("tag")){
						// World time is counted in ticks of a 24000-tick day; 1000 is early day
						// and 13000 is just after nightfall.
						p.getWorld().setTime(1000);
						String TimeDay = pl.getConfig().getString("Messages.Time.Day");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', TimeDay));
						
					}if(args[0].equalsIgnoreCase("nacht")){
						
						p.getWorld().setTime(13000);
						String TimeNight = pl.getConfig().getString("Messages.Time.Night");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', TimeNight));
					}
				}
			}else{
				String noperm = pl.getConfig().getString("Messages.NoPerm");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			}
		}
		return false;
	}

}
