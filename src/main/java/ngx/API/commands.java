package ngx.API;

import ngx.main.MainClass;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class commands {

	MainClass m;

	public commands() {
		this.m = MainClass.getMain();
	}

	/**
	 * sendConsole Runs the specified command from the console.
	 * 
	 * @param String
	 *            The command to run from the console.
	 */
	public void sendConsole(String input) {

		// Runs with the console as sender, so the command uses console permissions. The boolean
		// result of dispatchCommand is ignored.
		Bukkit.getServer().dispatchCommand(this.m.getServer().getConsoleSender(), input);
	}

	/**
	 * sendPlayer Runs the specified command from the player
	 * 
	 * @param Player
	 *            The player to run the command from.
	 * @param String
	 *            The command to run from the player.
	 */

	public void sendPlayer(Player player, String input) {

		// The command runs with this player's permissions.
		Bukkit.getServer().dispatchCommand(player, input);
	}

}
