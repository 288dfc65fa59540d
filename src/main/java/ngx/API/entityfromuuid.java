package ngx.API;

import java.util.UUID;

import ngx.main.MainClass;

import org.bukkit.World;
import org.bukkit.entity.LivingEntity;

public class entityfromuuid {

	MainClass m;

	public entityfromuuid() {
		this.m = MainClass.getMain();
	}

	/**
	 * getLivingEntity Converts an entity uuid to just the plain entity.
	 * 
	 * @param uuid
	 *            The uuid of the entity to find.
	 */

	public LivingEntity getLivingEntity(UUID uuid) {
		// Scans every living entity in every loaded world. Players count as living entities.
		// Returns null when nothing matches.
		for (World w : this.m.getServer().getWorlds()) {
			for (LivingEntity e : w.getLivingEntities()) {
				if (e.getUniqueId().equals(uuid)) {
					return e;
				}
			}
		}
		return null;
	}

}
