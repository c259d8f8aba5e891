// Stand-in for the Bukkit 1.8.8 server API: only the members that the plugin and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender, OfflinePlayer {
	void kickPlayer(String message);

	void setFoodLevel(int value);

	void setHealth(double health);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void playSound(Location location, Sound sound, float volume, float pitch);

	Location getLocation();

	boolean teleport(Location location);

	void setGameMode(GameMode mode);

	World getWorld();

	Player getKiller();
}
