/* Stand-in for the Bukkit API (not the real one): the static entry to the stand-in server. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server;
	}

	public static boolean getOnlineMode() {
		return false;
	}

	public static String getVersion() {
		return "stand-in";
	}

	public static String getName() {
		return "Stand-in server";
	}

	public static Collection<?> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
