package ngx.API;

import ngx.main.MainClass;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class chat {

	MainClass m;

	public chat() {
		this.m = MainClass.getMain();
	}

	/**
	 * "%>>" becomes "»" before the "&" codes are translated. This is the same conversion sendMsg
	 * applies, but the result is returned instead of sent.
	 */
	public String convert(String msg) {
		msg = msg.replace("%>>", "»");
		return ChatColor.translateAlternateColorCodes('&', msg);
	}

	/**
	 * sendMsg Sends a message to the specified player
	 * 
	 * @param Player
	 *            Which player the message should pop up with.
	 * @param String
	 *            The message to be sent.
	 */
	public void sendMsg(Player p, String msg) {
		// Convert & to Chat Colors
		msg = msg.replace("%>>", "»");
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
}
