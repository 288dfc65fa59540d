// Stand-in for the Minecraft server: the server's world of entities.
package net.minecraft.server.v1_8_R2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class World {
	public final List<Entity> entityList = new CopyOnWriteArrayList<Entity>();

	public void removeEntity(Entity entity) {
		entityList.remove(entity);
	}
}
