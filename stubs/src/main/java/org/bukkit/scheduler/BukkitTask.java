/* Stand-in for the Bukkit API (not the real one): a task that the scheduler holds. */
package org.bukkit.scheduler;

public interface BukkitTask {
}
