/*
 * Blocks chat while the global mute is on, that is while Main.global is false. Players with the
 * bypass or admin permission can still chat.
 */
package de.lorbezo.Listener;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class GMUTE_LISTENER implements Listener {
	static Main pl = Main.pl;
@EventHandler
	public void Chat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		// True means chat is open, so the empty branch lets the message through.
		if(Main.global == true) {
			
			} else {
				if(p.hasPermission("System.GlobalMute.bypass")  || p.hasPermission("System.Admin")) {
					return;
				}
				String talk = pl.getConfig().getString("Messages.GlobalMute.talk");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', talk));
				// Cancelling stops the message from reaching other players; the sender sees only
				// the mute notice.
				e.setCancelled(true);
		}
	}
}
