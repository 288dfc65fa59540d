/*
 * Removes an entity by casting it to the CraftBukkit v1_8_R2 entity and calling removeEntity on
 * its server world.
 */
package ngx.API;

import ngx.main.MainClass;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;

public class kill {

	MainClass m;

	public kill() {
		this.m = MainClass.getMain();
	}

	// Kill an entity.

	public void kill(Entity e) {
		net.minecraft.server.v1_8_R2.Entity handle = ((CraftEntity) e).getHandle();
		handle.getWorld().removeEntity(handle);
	}
}
