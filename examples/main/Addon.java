/*
 * Adds a "hello" command that echoes its arguments back to the sender in colour. settings()
 * supplies the name and version, without which the loader keeps an add-on out.
 */
package main;

import ngx.API.MainAPI;
import ngx.interfaces.IAddonCommand;
import ngx.loader.NGXaddon;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

//An example add-on: drop its jar in addons/, then type "hello"
public class Addon extends NGXaddon {

	@Override
	public void settings() {
		setName("Example");
		setVersion("1.0");
		setAuthors("NGX");
	}

	@Override
	public void onEnable() {
		register(new IAddonCommand() {
			@Override
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
				// Typing "hello a b" sends "§aHello » a b".
				sender.sendMessage(MainAPI.getAPI().APIc.convert("&aHello %>> " + String.join(" ", args)));
				return true;
			}
		}, "hello");
	}

	@Override
	public void onDisable() {
		log("Goodbye!");
	}
}
