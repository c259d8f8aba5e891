/*
 * Sends a private message from one player to another online player. The sender sees Messages.MSGMe
 * with %t% and %msg% filled in, and the receiver sees Messages.MSGTarget with %p% and %msg% filled
 * in. No permission is checked, and console senders get no reply.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MSG_CMD implements CommandExecutor{
	static Main pl = Main.pl;
	/**
	 * The message is held on the instance and shared by every call to this executor, so it is
	 * reset at the start of each send.
	 */
	String message = "";
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(args.length >= 2){
			Player t = Bukkit.getPlayer(args[0]);
			if(t != null)
			{
			message = "";
			// Every word after the name gets a trailing space, e.g. {"x","hi","there"} gives "hi
			// there ".
			for(int i=1;i<args.length;i++){
				message += args[i] + " ";
			}
			String msgme = pl.getConfig().getString("Messages.MSGMe");
			msgme = msgme.replace("%t%", t.getName());
			msgme = msgme.replace("%msg%", message);
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msgme));
		
			String MSGTarget = pl.getConfig().getString("Messages.MSGTarget");
			MSGTarget = MSGTarget.replace("%p%", p.getName());
			MSGTarget = MSGTarget.replace("%msg%", message);
			t.sendMessage(ChatColor.translateAlternateColorCodes('&', MSGTarget));
			}else{
				String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
			}
			}else{
				p.sendMessage("§8[§cSystem§8]"+" §7Bitte Benutze §c/msg <name> <message>");
			}
			}
	return false;
	}
	}
