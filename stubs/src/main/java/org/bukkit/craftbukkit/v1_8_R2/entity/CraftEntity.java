// Stand-in for the Minecraft server: an entity, holding the server's entity.
package org.bukkit.craftbukkit.v1_8_R2.entity;

import java.util.UUID;

import net.minecraft.server.v1_8_R2.Entity;

import org.bukkit.Location;

public class CraftEntity implements org.bukkit.entity.Entity {
	protected final Entity entity;
	private final UUID uuid = UUID.randomUUID();
	private Location location;

	public CraftEntity(Entity entity, Location location) {
		this.entity = entity;
		this.location = location;
		entity.bukkitEntity = this;
	}

	public Entity getHandle() {
		return entity;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Just stores the location and always returns true; Bukkit's teleport can return false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}
}
