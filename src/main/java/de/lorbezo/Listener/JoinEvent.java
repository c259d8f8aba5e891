/*
 * Replaces the server's join broadcast with Messages.JoinMSG, with %p% set to the name of the
 * player who joins and & codes turned into chat colors.
 */
package de.lorbezo.Listener;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	static Main pl = Main.pl;
@EventHandler
	public static void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String joinmsg = pl.getConfig().getString("Messages.JoinMSG");
		joinmsg = joinmsg.replace("%p%", p.getName());
		e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', joinmsg));
	}
}
