// Stand-in for the Minecraft server: a few item and block types.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND, DIAMOND_BLOCK, CHEST
}
