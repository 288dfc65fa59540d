// Stand-in for the Minecraft server: a living entity.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;

public interface LivingEntity extends Entity {
	Block getTargetBlock(Set<Material> transparent, int maxDistance);
}
