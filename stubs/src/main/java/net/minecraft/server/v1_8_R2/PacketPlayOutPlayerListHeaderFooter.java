// Stand-in for the Minecraft server: the packet of the tab list's header (a) and footer (b).
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutPlayerListHeaderFooter implements Packet {
	public IChatBaseComponent a;
	public IChatBaseComponent b;
}
