// Stand-in for the Minecraft server: a player's connection. There is no network: it keeps what it is sent.
package net.minecraft.server.v1_8_R2;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
	// *the packets sent to the player
	public final List<Packet> sent = new ArrayList<Packet>();

	public void sendPacket(Packet packet) {
		sent.add(packet);
	}
}
