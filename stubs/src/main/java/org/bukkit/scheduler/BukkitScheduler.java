/* Stand-in for the Bukkit API (not the real one): runs tasks on the server's main thread. */
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

	/** Runs the task after this many ticks, 20 a second. */
	BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);

	/** Runs the task on the next tick; may be called from any thread. */
	BukkitTask runTask(Plugin plugin, Runnable task);
}
