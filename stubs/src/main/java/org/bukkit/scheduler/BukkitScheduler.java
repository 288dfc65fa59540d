// Stand-in for the Minecraft server: the tasks of plugins. It does not tick, so no task ever runs.
package org.bukkit.scheduler;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Map<Integer, Runnable> queued = new HashMap<Integer, Runnable>();
	private int nextId = 1;

	// *queues a task and gives its id
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		queued.put(nextId, task);
		return nextId++;
	}

	public boolean isQueued(int taskId) {
		return queued.containsKey(taskId);
	}

	public boolean isCurrentlyRunning(int taskId) {
		return false;
	}

	public void cancelTask(int taskId) {
		queued.remove(taskId);
	}
}
