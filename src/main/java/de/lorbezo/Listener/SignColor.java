/*
 * Lets players with the System.SignColor or System.Admin permission colour sign text: when a sign
 * is edited, each of its four lines has its & colour codes turned into real ones.
 */
package de.lorbezo.Listener;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignColor implements Listener {
	static Main pl = Main.pl;
@EventHandler
	public void onSign(SignChangeEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("System.SignColor") || p.hasPermission("System.Admin")) {
			for(int i = 0; i < 4; i++) {
				// For example "&cHi" becomes "§cHi"; only an & followed by a valid colour or
				// format code character is converted.
				e.setLine(i, ChatColor.translateAlternateColorCodes('&', e.getLine(i)));
			}
		}
	}
}
