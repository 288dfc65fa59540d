// Stand-in for the Minecraft server: a player, who keeps the messages he gets.
package org.bukkit.craftbukkit.v1_8_R2.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R2.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R2.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer extends CraftEntity implements Player {
	private final String name;
	private final CraftInventory inventory = new CraftInventory(36);
	// *the messages this player got
	public final List<String> messages = new ArrayList<String>();

	public CraftPlayer(CraftWorld world, String name) {
		super(new EntityPlayer(world.getHandle()), new Location(world, 0.5, 64, 0.5, 0, 0));
		this.name = name;
	}

	@Override
	public EntityPlayer getHandle() {
		return (EntityPlayer) entity;
	}

	public String getName() {
		return name;
	}

	// A server in offline mode: the uuid comes from the name
	@Override
	public UUID getUniqueId() {
		return offlineUuid(name);
	}

	public static UUID offlineUuid(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	// No block is solid in this world: the block at maxDistance along the player's view
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		// The transparent set is ignored here, while Bukkit stops at the first block within range
		// whose material is not in it.
		Location l = getLocation();
		double yaw = Math.toRadians(l.getYaw()), pitch = Math.toRadians(l.getPitch());
		return new Block((int) Math.floor(l.getX() - Math.sin(yaw) * Math.cos(pitch) * maxDistance),
				(int) Math.floor(l.getY() - Math.sin(pitch) * maxDistance),
				(int) Math.floor(l.getZ() + Math.cos(yaw) * Math.cos(pitch) * maxDistance));
	}
}
