// Stand-in for the Bukkit 1.8.8 server API: only the members that the plugin and the stand-in server call.
package org.bukkit;

public interface World {
	void setTime(long time);
}
