/*
 * Handles /gm. A digit 0–3 sets the sender's own game mode, and a digit plus an exact player name
 * sets that player's mode and notifies both players. Either form needs System.GM or System.Admin;
 * the second form also needs System.GM.other or System.Admin. Texts come from
 * Messages.Gamemodechange.* in the main config, keyed by the same digit.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GameMode_CMD implements CommandExecutor {
	
	static Main pl = Main.pl;

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders are refused; because the method returns false, Bukkit may show the
		// command's usage.
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		if(p.hasPermission("System.GM") || p.hasPermission("System.Admin")){
			// Only zero, one or two arguments are handled; with three or more the method sends no
			// reply at all.
			if(args.length == 0){
				p.sendMessage("§8[§cSystem§8]"+" §7Bitte Benutze §c/gm [0-3] <name>");
			}
			else if(args.length == 1){
				// The digits map as 0 SURVIVAL, 1 CREATIVE, 2 ADVENTURE and 3 SPECTATOR. These are
				// separate ifs, but at most one can match. Any other argument changes nothing and
				// sends nothing.
				if(args[0].equalsIgnoreCase("0")){
					p.setGameMode(GameMode.SURVIVAL);
					String Gamemodechange = pl.getConfig().getString("Messages.Gamemodechange.0");			
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechange));
				}
				if(args[0].equalsIgnoreCase("1")){
					p.setGameMode(GameMode.CREATIVE);
					String Gamemodechange = pl.getConfig().getString("Messages.Gamemodechange.1");			
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechange));
				}
				if(args[0].equalsIgnoreCase("2")){
					p.setGameMode(GameMode.ADVENTURE);
					String Gamemodechange = pl.getConfig().getString("Messages.Gamemodechange.2");			
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechange));
				}
				if(args[0].equalsIgnoreCase("3")){
					p.setGameMode(GameMode.SPECTATOR);
					String Gamemodechange = pl.getConfig().getString("Messages.Gamemodechange.3");			
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechange));
				}
			}
			else if(args.length == 2){
				// The outer System.GM check has already passed, so this adds the stricter check
				// for changing another player; System.Admin alone satisfies both checks.
				if(p.hasPermission("System.GM.other") || p.hasPermission("System.Admin")){
					String arg = args[1];
					// getPlayerExact needs the full name, unlike getPlayer in the other commands,
					// so a short prefix finds nobody here.
					if(Bukkit.getPlayerExact(arg) == null){
						String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
					}
					else{
						Player target = Bukkit.getPlayerExact(arg);
						// For each digit the sender gets Messages.Gamemodechange.other.<digit>
						// with %p% set to the target's name, and the target gets
						// Messages.Gamemodechange.target.<digit> with %t% set to the sender's
						// name. For example, "/gm 1 name" sets CREATIVE and reads other.1 and
						// target.1.
						if(args[0].equalsIgnoreCase("0")){
							target.setGameMode(GameMode.SURVIVAL);
							String Gamemodechangeother = pl.getConfig().getString("Messages.Gamemodechange.other.0");			
							Gamemodechangeother = Gamemodechangeother.replace("%p%", target.getName());
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechangeother));
							String Gamemodechangetarget = pl.getConfig().getString("Messages.Gamemodechange.target.0");			
							Gamemodechangetarget = Gamemodechangetarget.replace("%t%", p.getName());
							target.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechangetarget));
						}if(args[0].equalsIgnoreCase("1")){
							target.setGameMode(GameMode.CREATIVE);
							String Gamemodechangeother = pl.getConfig().getString("Messages.Gamemodechange.other.1");			
							Gamemodechangeother = Gamemodechangeother.replace("%p%", target.getName());
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechangeother));
							String Gamemodechangetarget = pl.getConfig().getString("Messages.Gamemodechange.target.1");			
							Gamemodechangetarget = Gamemodechangetarget.replace("%t%", p.getName());
							target.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechangetarget));
						}if(args[0].equalsIgnoreCase("2")){
							target.setGameMode(GameMode.ADVENTURE);
							String Gamemodechangeother = pl.getConfig().getString("Messages.Gamemodechange.other.2");			
							Gamemodechangeother = Gamemodechangeother.replace("%p%", target.getName());
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechangeother));
							String Gamemodechangetarget = pl.getConfig().getString("Messages.Gamemodechange.target.2");			
							Gamemodechangetarget = Gamemodechangetarget.replace("%t%", p.getName());
							target.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechangetarget));
						}if(args[0].equalsIgnoreCase("3")){
							target.setGameMode(GameMode.SPECTATOR);
							String Gamemodechangeother = pl.getConfig().getString("Messages.Gamemodechange.other.3");			
							Gamemodechangeother = Gamemodechangeother.replace("%p%", target.getName());
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechangeother));
							String Gamemodechangetarget = pl.getConfig().getString("Messages.Gamemodechange.target.3");			
							Gamemodechangetarget = Gamemodechangetarget.replace("%t%", p.getName());
							target.sendMessage(ChatColor.translateAlternateColorCodes('&', Gamemodechangetarget));
						}
					}
				}
				else{
					String noperm = pl.getConfig().getString("Messages.NoPerm");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
				}
			}
			}else{
			String noperm = pl.getConfig().getString("Messages.NoPerm");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
		}
		// Every path returns false, so Bukkit also sends the usage text from plugin.yml, if one is
		// set, after the command runs.
		return false;
	}

}
