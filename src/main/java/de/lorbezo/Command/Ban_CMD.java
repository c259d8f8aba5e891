/*
 * Handles /ban. A sender with System.Ban or System.Admin names an online player and gives a
 * reason. The reason is written to bans.yml under the player's UUID, the player is kicked with a
 * configured message and marked banned, and the sender gets a confirmation. Message texts come
 * from the main plugin config, with & colour codes translated.
 */
package de.lorbezo.Command;

import de.lorbezo.Main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Ban_CMD implements CommandExecutor{
	/**
	 * bans.yml sits under plugins/System and is loaded into cfg once, when the class is
	 * initialised; each ban writes to this shared in-memory copy and then saves it back.
	 */
	public static File file = new File("plugins/System", "bans.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	static Main pl = Main.pl;


	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Unlike most commands here, any sender type, console included, can ban if it holds the
		// permissions.
		CommandSender p = sender;
		if(p.hasPermission("System.Ban") || p.hasPermission("System.Admin")){
			
			if(args.length>=2){
			// Bukkit.getPlayer also matches a leading part of a name, and only an online player
			// can be found.
			Player banplayer = Bukkit.getPlayer(args[0]);
			if(banplayer == null){
				String notfound = pl.getConfig().getString("Messages.PlayernotOnline");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', notfound));
				return false;
			}
			String reason = args[1];
			// Remaining words are joined with single spaces, e.g. args {"x","griefing","spawn"}
			// gives "griefing spawn".
			for(int i = 2; i < args.length; i++) {

				
                reason += " " +  args[i] + "";

            }
			// The key is "<uuid>.Reason", so banning the same player again overwrites the earlier
			// reason.
			cfg.set(banplayer.getUniqueId().toString()+".Reason", reason);
			try {
				cfg.save(file);
			} catch (IOException e) {

				e.printStackTrace();
			}
			String BannedPlayer = pl.getConfig().getString("Messages.Ban.BannedPlayer");
			BannedPlayer = BannedPlayer.replace("%reason%", reason);
			banplayer.kickPlayer(ChatColor.translateAlternateColorCodes('&', BannedPlayer));
			banplayer.setBanned(true);
			
			String successful = pl.getConfig().getString("Messages.Ban.successful");
			successful = successful.replace("%reason%", reason);
			successful = successful.replace("%t%", banplayer.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', successful));
			}
			else{
				p.sendMessage("§8[§cSystem§8]"+" §7Bitte Benutze §c/ban <name> <grund>");
			}
		}
		else{
			String noperm = pl.getConfig().getString("Messages.NoPerm");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
		}
		
		return false;
	}

}
