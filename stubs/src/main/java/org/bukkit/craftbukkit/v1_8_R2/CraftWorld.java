// Stand-in for the Minecraft server: a world, holding the server's world of entities.
package org.bukkit.craftbukkit.v1_8_R2;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R2.Entity;

import org.bukkit.World;
import org.bukkit.entity.LivingEntity;

public class CraftWorld implements World {
	private final String name;
	/**
	 * Makes its own entity world, unlike CraftBukkit, whose CraftWorld is given the server's
	 * world.
	 */
	private final net.minecraft.server.v1_8_R2.World world = new net.minecraft.server.v1_8_R2.World();

	public CraftWorld(String name) {
		this.name = name;
	}

	public net.minecraft.server.v1_8_R2.World getHandle() {
		return world;
	}

	public String getName() {
		return name;
	}

	public List<LivingEntity> getLivingEntities() {
		List<LivingEntity> living = new ArrayList<LivingEntity>();
		for (Entity entity : world.entityList) {
			if (entity.bukkitEntity instanceof LivingEntity) living.add((LivingEntity) entity.bukkitEntity);
		}
		return living;
	}
}
