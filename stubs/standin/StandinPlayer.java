// Stand-in for a player on the Bukkit 1.8.8 stand-in server: what the plugin sends to the player
// or does to them is printed, one line each, with the player's name first.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;

class StandinPlayer implements Player {
	private final StandinServer server;
	private final String name;
	private boolean allowFlight;
	private Location location;
	int place;
	Player killer;

	StandinPlayer(StandinServer server, String name) {
		this.server = server;
		this.name = name;
	}

	private void show(String what) {
		server.out.println("[" + name + "] " + what);
	}

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Ignores the permission name: only operators pass, whereas Bukkit checks the named
		// permission, which non-operators can also hold.
		return server.ops.contains(name.toLowerCase());
	}

	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public boolean isBanned() {
		return server.banned.contains(getUniqueId());
	}

	@Override
	public void setBanned(boolean banned) {
		if (banned ? server.banned.add(getUniqueId()) : server.banned.remove(getUniqueId())) {
			show(banned ? "banned" : "unbanned");
		}
	}

	@Override
	public void kickPlayer(String message) {
		show("kicked: " + message);
		server.quit(this);
	}

	@Override
	public void setFoodLevel(int value) {
		show("food " + value);
	}

	@Override
	public void setHealth(double health) {
		show("health " + health);
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		show("allow flight " + flight);
	}

	@Override
	public void setFlying(boolean value) {
		show("flying " + value);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound " + sound);
	}

	@Override
	public Location getLocation() {
		// Before any teleport this gives 10 times the join place on x, not a tracked position as
		// in Bukkit.
		return location != null ? location : new Location(server, 10 * place, 64, 0);
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location;
		show("location " + location);
		return true;
	}

	@Override
	public void setGameMode(GameMode mode) {
		show("game mode " + mode);
	}

	@Override
	public World getWorld() {
		return server;
	}

	@Override
	public Player getKiller() {
		return killer;
	}
}
