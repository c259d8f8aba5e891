// Stand-in for the Bukkit 1.8.8 server API: only the members that the plugin and the stand-in server call.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);
}
