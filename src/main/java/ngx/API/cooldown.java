package ngx.API;

import java.util.Map;
import java.util.UUID;

import ngx.main.MainClass;

import org.bukkit.Bukkit;

public class cooldown {
	MainClass m;

	public cooldown() {
		this.m = MainClass.getMain();
	}

	// Code in your main class with a variable of Map<UUID, Integer>
	// cdtime = new HashMap<>(); and Map<UUID, Integer> cdtimetask = new
	// HashMap<>();

	/**
	 * preCooldown A few actions to run before doing the actual cooldown.
	 * Including putting the player in the hashmap and cancelling any current
	 * cooldowns for that player if there are any.
	 * 
	 * @param cdtime
	 *            Cooldown time hashmap.
	 * @param cdtimetask
	 *            Cooldown task hashmap.
	 * @param time
	 *            Cooldown time aka 5.
	 * @param uuid
	 *            UUID to place in hashmap.
	 */
	public void preCooldown(Map<UUID, Integer> cdtime, Map<UUID, Integer> cdtimetask, int time, UUID uuid) {
		// Any earlier time for this uuid is overwritten.
		cdtime.put(uuid, time);
		if (cdtimetask.containsKey(uuid)) {
			// The old task id is taken out of the map before it is cancelled, so a stale id is
			// never kept.
			int task = cdtimetask.remove(uuid);
			// Only a task that is still running or queued is cancelled. An id for a finished task
			// is just dropped.
			if (Bukkit.getServer().getScheduler().isCurrentlyRunning(task)
					|| Bukkit.getServer().getScheduler().isQueued(task))
				Bukkit.getServer().getScheduler().cancelTask(task);
		}
	}

	/**
	 * stopCooldown Stops the player's cooldown
	 * 
	 * @param cdtime
	 *            Cooldown time hashmap.
	 * @param cdtimetask
	 *            Cooldown task hashmap.
	 * @param uuid
	 *            UUID to stop the cooldown on.
	 */
	public void stopCooldown(Map<UUID, Integer> cdtime, Map<UUID, Integer> cdtimetask, UUID uuid) {
		cdtime.remove(uuid);
		// remove returns null when no task was recorded. The null check below prevents unboxing
		// null into int.
		Integer taskId = cdtimetask.remove(uuid);
		// No running cooldown task for this uuid
		if (taskId == null)
			return;
		int task = taskId;
		// Same cancel rule as preCooldown: running or queued tasks only.
		if (Bukkit.getServer().getScheduler().isCurrentlyRunning(task)
				|| Bukkit.getServer().getScheduler().isQueued(task))
			Bukkit.getServer().getScheduler().cancelTask(task);
	}
}
