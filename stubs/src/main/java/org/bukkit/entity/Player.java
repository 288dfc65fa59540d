// Stand-in for the Minecraft server: a player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender {
	String getName();

	PlayerInventory getInventory();
}
