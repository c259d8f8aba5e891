/*
 * Handles /fly for players with System.Fly or System.Admin by toggling their own flight. The
 * current getAllowFlight value decides whether flight is turned off or on, and each switch sends
 * the matching Messages.Fly.on or Messages.Fly.off text and plays the wither spawn sound. Any
 * argument only gets the usage hint.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly_CMD implements CommandExecutor {
	
	static Main pl = Main.pl;

	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	  {
		if ((s instanceof Player))
		{
		    Player p = (Player)s; 
		    // Permission is checked before arguments, so a player without permission sees NoPerm
		    // even when the arguments are wrong.
		    if (!p.hasPermission("System.Fly") && !p.hasPermission("System.Admin"))
		    {
		      String noperm = pl.getConfig().getString("Messages.NoPerm");
		      p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
		      return true; 
		    }
		    if (args.length == 0){
		      if (p.getAllowFlight())
		      {
		        p.setAllowFlight(false);
		        // Flying is cleared together with allowFlight, so an airborne player stops flying
		        // at once.
		        p.setFlying(false);
		        String fly  = pl.getConfig().getString("Messages.Fly.off");
		        p.sendMessage(ChatColor.translateAlternateColorCodes('&', fly));
		        p.playSound(p.getLocation(), Sound.WITHER_SPAWN, 1, 1);
		        return true;
		      }
		      p.setAllowFlight(true);
		      p.setFlying(true);
		      String fly = pl.getConfig().getString("Messages.Fly.on");
		      p.sendMessage(ChatColor.translateAlternateColorCodes('&', fly));
		      p.playSound(p.getLocation(), Sound.WITHER_SPAWN, 1.0F, 1);
		      return true;}
		    else{
		    	s.sendMessage("§8[§cSystem§8]"+" §7Bitte Benutze §c/fly");
		    }
		    return true;
		    }
		return true;
	  }

}
