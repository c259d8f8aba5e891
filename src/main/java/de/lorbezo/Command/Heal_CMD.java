/*
 * Handles /heal the same way as feed. With no argument it restores the sender to 20 health under
 * System.Heal; with one name it restores that online player under System.Heal.other and messages
 * them with the sender's name in %p%. System.Admin passes both checks. Non-players get no reply,
 * and every path returns true.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal_CMD implements CommandExecutor{
	static Main pl = Main.pl;
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
		if ((sender instanceof Player))
		{
		    Player p = (Player)sender;
		    if(args.length == 0){
			    if(p.hasPermission("System.Heal") ||p.hasPermission("System.Admin")){
			    	// 20.0 health is ten hearts, the default maximum.
			    	p.setHealth(20.0);
			    	String heal = pl.getConfig().getString("Messages.Heal");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', heal));
			    }
			    else{
					String noperm = pl.getConfig().getString("Messages.NoPerm");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			    }
		    }
		    else if(args.length == 1){
			 if(p.hasPermission("System.Heal.other") || p.hasPermission("System.Admin")){
			      // getPlayer also accepts the leading part of a name, so a short argument can
			      // match a longer online name.
			      Player t = pl.getServer().getPlayer(args[0]);
			      if(t != null){
			      t.setHealth(20.0);
			      String Healother= pl.getConfig().getString("Messages.Healother");
			      Healother = Healother.replace("%p%", p.getName());
			      t.sendMessage(ChatColor.translateAlternateColorCodes('&', Healother));
			      }
			      else{
			    	  String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
			    	  p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
			      }
			 }
			 else{
					String noperm = pl.getConfig().getString("Messages.NoPerm");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
			    }
		    }
		    else{
		    	// Two or more arguments only get this hint.
		    	p.sendMessage("§8[§cSystem§8]"+" §7Bitte Benutze §c/heal <name> ");
		    }
		}
		    return true;
		  }
	}
