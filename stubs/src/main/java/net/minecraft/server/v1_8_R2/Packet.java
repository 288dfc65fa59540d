// Stand-in for the Minecraft server: a packet to a player.
package net.minecraft.server.v1_8_R2;

public interface Packet {
}
