/*
 * Counts kills and deaths per player UUID in plugins/System/stats.yml and updates and saves the
 * file on each player death.
 */
package de.lorbezo.Listener;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Stats_Listener implements Listener {
	/**
	 * Loaded once when the class is initialized; each death updates this copy in memory and then
	 * writes it back.
	 */
	public static File statsfile = new File("plugins/System","stats.yml"); 
	public static FileConfiguration statscfg = YamlConfiguration.loadConfiguration(statsfile);
@EventHandler
	public void onKill(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player k = p.getKiller();
		// getKiller is null for a death not caused by a player, and null fails instanceof, so such
		// a death counts only for the victim.
		if(k instanceof Player && p instanceof Player) {
			// getInt gives 0 for a missing key, so a first kill stores 1; a killer with 3 stored
			// kills gets 4.
			int kills = statscfg.getInt(k.getUniqueId().toString()+".kills");
			int deaths = statscfg.getInt(p.getUniqueId().toString()+".deaths");
			statscfg.set(k.getUniqueId().toString()+".kills", kills + 1);
			statscfg.set(p.getUniqueId().toString()+".deaths", deaths + 1);
			try {
				// The whole file is rewritten after every death; if the write fails, the trace is
				// printed and the new counts stay only in memory.
				statscfg.save(statsfile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} else {
			int deaths = statscfg.getInt(p.getUniqueId().toString()+".deaths");
			statscfg.set(p.getUniqueId().toString()+".deaths", deaths + 1);
			try {
				statscfg.save(statsfile);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
}
