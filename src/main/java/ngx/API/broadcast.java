/*
 * Sends one message to each online player via the chat helper, which converts %>> and & colour
 * codes.
 */
package ngx.API;

import ngx.main.MainClass;

import org.bukkit.entity.Player;

public class broadcast {

	MainClass m;
	MainAPI api;

	public broadcast() {
		this.m = MainClass.getMain();
		this.api = MainAPI.getAPI();
	}

	// Broadcast a message to all players.

	public void broadcast(String msg) {
		for (Player p : this.m.getServer().getOnlinePlayers()) {
			this.api.APIc.sendMsg(p, msg);
		}
	}

}
