/*
 * Decides at login whether a player may enter during maintenance, and for a banned player puts the
 * reason stored by Ban_CMD into the kick text.
 */
package de.lorbezo.Listener;

import de.lorbezo.Command.Ban_CMD;
import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginEvent implements Listener {
	static Main pl =  Main.pl;
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		// While maintenance is on, players without the bypass or admin permission are refused with
		// the configured text, and all others are explicitly allowed.
		if(pl.wartung) {
			if(!e.getPlayer().hasPermission("System.Wartung.bypass") && !e.getPlayer().hasPermission("System.Admin")) {
				String maintenance = pl.getConfig().getString("Messages.maintenance.Join");
				e.disallow(PlayerLoginEvent.Result.KICK_OTHER, ChatColor.translateAlternateColorCodes('&', maintenance));
			} else {
				e.allow();
			}
				
		}
		// Ban state comes from the server; this only sets the text shown, with %reason% taken from
		// the ban file entry keyed by the player's UUID.
		if(e.getPlayer().isBanned()) {
			
			String reason = Ban_CMD.cfg.getString(e.getPlayer().getUniqueId().toString()+".Reason");
			String Join = pl.getConfig().getString("Messages.Ban.Join");
			Join = Join.replace("%reason%", reason);
			
			e.setKickMessage(ChatColor.translateAlternateColorCodes('&', Join));
		}
	}
}
