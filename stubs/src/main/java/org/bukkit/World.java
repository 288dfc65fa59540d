// Stand-in for the Minecraft server: a world.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.LivingEntity;

public interface World {
	String getName();

	List<LivingEntity> getLivingEntities();
}
