// Stand-in for the Minecraft server: the server's player, with his connection.
package net.minecraft.server.v1_8_R2;

public class EntityPlayer extends Entity {
	public final PlayerConnection playerConnection = new PlayerConnection();

	public EntityPlayer(World world) {
		super(world);
	}
}
