/*
 * Shows the sending player their own kill and death counts, read from Stats_Listener's shared
 * statscfg under keys built from the player's UUID. Senders that are not players, such as the
 * console, get no reply.
 */
package de.lorbezo.Command;

import de.lorbezo.Listener.Stats_Listener;
import de.lorbezo.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class stats_CMD implements CommandExecutor {
	static Main pl = Main.pl;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// Keys are dotted paths, so "<uuid>.kills" is key kills in the section named by the
			// UUID. A player with no entry yet reads as 0, since getInt falls back to 0 for a
			// missing or non-numeric value.
			int kills = Stats_Listener.statscfg.getInt(p.getUniqueId().toString()+".kills");
			int deaths = Stats_Listener.statscfg.getInt(p.getUniqueId().toString()+".deaths");
			p.sendMessage("§8[§cSystem§8]"+" §7Kills§8: §c"+kills);
			p.sendMessage("§8[§cSystem§8]"+" §7Tode§8: §c"+deaths);
		}
		// Bukkit treats a false return as failed usage and sends the usage text from plugin.yml,
		// if one is set, after these messages.
		return false;
	}

}
