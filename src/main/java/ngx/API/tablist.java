package ngx.API;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R2.IChatBaseComponent;
import net.minecraft.server.v1_8_R2.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R2.PlayerConnection;

import ngx.main.MainClass;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class tablist {

	MainClass m;

	public tablist() {
		this.m = MainClass.getMain();
	}

	/**
	 * setTablistHeader Sets the plugin's tab list header.
	 * 
	 * @param Player
	 *            The player to set the header to.
	 * @param header
	 *            The header to set it to.
	 */

	public static void setTablistHeader(Player p, String header) {
		// Requires a CraftBukkit v1_8_R2 player, or the cast throws ClassCastException.
		CraftPlayer cp = (CraftPlayer) p;
		PlayerConnection pc = cp.getHandle().playerConnection;
		// Backslashes are escaped before single quotes, so the backslashes added for quotes are
		// not doubled. For example, it's becomes it\'s inside the JSON text.
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{'text':'" + header.replace("\\", "\\\\").replace("'", "\\'") + "'}");
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter();
		try {
			// Only field "a" (the header) is set, so each packet carries the header alone.
			Field field = packet.getClass().getDeclaredField("a");
			field.setAccessible(true);
			field.set(packet, icbc);
			field.setAccessible(false);
		} catch (Exception e) {
			// A reflection failure is only printed. The packet is still sent without the header.
			e.printStackTrace();
		}
		pc.sendPacket(packet);
	}

	/**
	 * setTablistFooter Sets the plugin's tab list footer.
	 * 
	 * @param Player
	 *            The player to set the footer to.
	 * @param footer
	 *            The footer to set it to.
	 */

	public static void setTablistFooter(Player p, String footer) {
		CraftPlayer cp = (CraftPlayer) p;
		PlayerConnection pc = cp.getHandle().playerConnection;
		// Same escaping order as the header: backslashes first, then quotes.
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{'text':'" + footer.replace("\\", "\\\\").replace("'", "\\'") + "'}");
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter();
		try {
			// "b" holds the footer component
			Field field = packet.getClass().getDeclaredField("b");
			field.setAccessible(true);
			field.set(packet, icbc);
			field.setAccessible(false);
		} catch (Exception e) {
			// A reflection failure is only printed. The packet is still sent without the footer.
			e.printStackTrace();
		}
		pc.sendPacket(packet);
	}
}
