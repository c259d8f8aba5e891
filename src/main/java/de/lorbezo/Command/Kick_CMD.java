/*
 * Handles /kick for players with System.Kick or System.Admin. It finds an online player by name
 * and joins the remaining arguments into a reason. It then disconnects the player with
 * Messages.Kick.KickPlayer (%reason% filled in) and confirms to the sender with
 * Messages.Kick.successful (%reason% and %t% filled in). Unlike /ban, nothing is stored, so the
 * player can rejoin at once.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kick_CMD implements CommandExecutor{
	static Main pl = Main.pl;


	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player)
		{
			Player p = (Player) sender;
			if (p.hasPermission("System.Kick") || p.hasPermission("System.Admin"))
			{
				// Both a name and at least one reason word are required; a name alone gets the
				// usage hint.
				if (args.length >= 2){
					Player kickplayer = Bukkit.getPlayer(args[0]);
					if (kickplayer == null)
					{
						String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
						return false;
					}
					String reason = args[1];
					// Words are joined as for the ban reason: args {"x","spam","chat"} gives "spam
					// chat".
					for (int i = 2; i < args.length; i++)
					{
						reason += " " + args[i] + "";
					}
					String KickPlayer = pl.getConfig().getString("Messages.Kick.KickPlayer");
					KickPlayer = KickPlayer.replace("%reason%", reason);
					kickplayer.kickPlayer(ChatColor.translateAlternateColorCodes('&', KickPlayer));
					
					String successful = pl.getConfig().getString("Messages.Kick.successful");
					successful = successful.replace("%reason%", reason);
					successful = successful.replace("%t%", kickplayer.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', successful));
				}else
				{
					p.sendMessage("§8[§cSystem§8]"+" §7Bitte Benutze §c/kick <name> <grund>");
				}
			}
			else
			{
				String noperm = pl.getConfig().getString("Messages.NoPerm");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			}
		}
		
		return false;
	}

}
