// Stand-in for the Minecraft server: the server's entity, in its world from the start.
package net.minecraft.server.v1_8_R2;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;

public class Entity {
	private final World world;
	public CraftEntity bukkitEntity;

	public Entity(World world) {
		this.world = world;
		world.entityList.add(this);
	}

	public World getWorld() {
		return world;
	}
}
