/*
 * Sets the server-list entry. During maintenance the maximum player count shown is zero and the
 * maintenance MOTD is used; otherwise the normal MOTD is used, with & codes turned into colors in
 * both cases.
 */
package de.lorbezo.Listener;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class PingEvent implements Listener {
	
	
	
	static Main pl = Main.pl;
@EventHandler
	public static void onPing(ServerListPingEvent e) {
		if(pl.wartung) {
			// Changes only the number shown in the server list.
			e.setMaxPlayers(0);
			String maintenanceMotd = pl.getConfig().getString("Messages.maintenance.motd");
			e.setMotd(ChatColor.translateAlternateColorCodes('&', maintenanceMotd));
			
		} else {
			String Motd = pl.getConfig().getString("Messages.Motd");
			e.setMotd(ChatColor.translateAlternateColorCodes('&', Motd));
		}
	}
}
