/*
 * Handles /cc for players with System.ChatClear or System.Admin. It pushes the sender's chat
 * history out of view with blank lines, then sends the configured clear message with %p% set to
 * the sender's name and plays the wither spawn sound.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClear_CMD implements CommandExecutor{
	static Main pl = Main.pl;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("cc"))
		{
			if(p.hasPermission("System.ChatClear") ||p.hasPermission("System.Admin"))
			{
				// The 100 blank lines go to the sender only, not to other players.
				for(int i = 0; i < 100; i++)
				{
					p.sendMessage(" ");
				}
				
				String ChatClear = pl.getConfig().getString("Messages.ChatClear");			
				ChatClear = ChatClear.replace("%p%", p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', ChatClear));
				p.playSound(p.getLocation(), Sound.WITHER_SPAWN, 1, 1);
				
			}
			else
			{
				p.sendMessage("§8[§cSystem§8]"+" §7Du hast keine Rechte auf diesen Befehl.");
			}
		}
	return false;
	}
}
