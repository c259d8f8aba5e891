/*
 * Teleports a named online player to the player who runs the command and replies with configurable
 * messages from the plugin config. Only player senders are handled, so other senders get no reply.
 * The argument count is checked before permission, so a wrong count shows the usage line even to a
 * player without permission.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tphere_CMD implements CommandExecutor {
	/**
	 * Copied once when the class is initialized, so Main.pl must already be set; Main.onEnable
	 * assigns it before it creates this executor.
	 */
	static Main pl = Main.pl;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 1) {
				if(p.hasPermission("System.tphere") || p.hasPermission("System.Admin")) {
					// Returns null when no online player matches the name, which leads to the
					// not-online message.
					Player tplayer = Bukkit.getPlayer(args[0]);
					if(tplayer != null) {
						tplayer.teleport(p.getLocation());
						String Teleportheresuccessful = pl.getConfig().getString("Messages.Teleportheresuccessful");
						// %t% becomes the name of the player who was teleported, for example
						// "&c%t%" turns into "&cSteve".
						Teleportheresuccessful = Teleportheresuccessful.replace("%t%", tplayer.getName());
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Teleportheresuccessful));
					} else {
						String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
					}
				} else {
					String noperm = pl.getConfig().getString("Messages.NoPerm");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			} else {
				p.sendMessage("§8[§cSystem§8]" +" §7"+"Bitte Benutze " + "§c/tphere <name>");
			}
		}
		// Returned on every path, so Bukkit never adds the command's usage text.
		return true;
	}

}
