/*
 * Replaces the server's leave broadcast with Messages.QuitMSG, with %p% set to the name of the
 * player who leaves and & codes turned into colors.
 */
package de.lorbezo.Listener;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent implements Listener {
	static Main pl = Main.pl;
@EventHandler
	public static void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		String QuitMSG = pl.getConfig().getString("Messages.QuitMSG");
		QuitMSG = QuitMSG.replace("%p%", p.getName());
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', QuitMSG));
	}
}
