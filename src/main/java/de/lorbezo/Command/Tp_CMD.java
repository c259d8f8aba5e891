/*
 * Handles /tp <name> for players with System.tp or System.Admin. It moves the sender to the named
 * online player's current location and confirms with Messages.Teleportsuccessful, where %t% is the
 * target's name. The argument count is checked before permission, so anyone who uses the command
 * wrongly sees the usage hint.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tp_CMD implements CommandExecutor{
	static Main pl = Main.pl;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
	    if ((sender instanceof Player))
	    {
	      Player p = (Player)sender;
	      if (args.length == 1){
	    	  if (!p.hasPermission("System.tp") && !p.hasPermission("System.Admin")){ 
    			    String noperm = pl.getConfig().getString("Messages.NoPerm");			
			      p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			      return true;
			    }
	        
	        // getPlayer may resolve a partial name; null means no online player matched.
	        Player tplayer = Bukkit.getPlayer(args[0]);
	        if (tplayer != null){
	          p.teleport(tplayer.getLocation());
	          String Teleportsuccessful = pl.getConfig().getString("Messages.Teleportsuccessful");			
			      Teleportsuccessful = Teleportsuccessful.replace("%t%", tplayer.getName());
			      p.sendMessage(ChatColor.translateAlternateColorCodes('&', Teleportsuccessful));
	        }
	        else 
	        {
	        	String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
		    	p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
	        }
	      }
	      else{
	    	  p.sendMessage("§8[§cSystem§8]"+" §7Bitte Benutze §c/tp <name> ");
	      }
	    }
	    
	    // Every path returns true, so Bukkit never appends its usage text.
	    return true;
	  }
}
