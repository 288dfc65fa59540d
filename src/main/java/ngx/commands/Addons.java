/*
 * Answers a command by listing the loaded add-ons from the inherited list and the disabled ones
 * from MainClass.disabled.
 */
package ngx.commands;

import ngx.API.addon;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

//Command /addons: the loaded add-ons and the not loaded ones
public class Addons extends addon implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		this.getLoadedAddons();
		if (this.list.isEmpty() && this.m.disabled.isEmpty()) sender.sendMessage("No add-ons were loaded.");
		// Brackets are stripped from the list's text, so [a, b] shows as a, b.
		if (!this.list.isEmpty()) sender.sendMessage("Loaded: " + this.list.toString().replace("[", "").replace("]", ""));
		if (!this.m.disabled.isEmpty()) sender.sendMessage("Disabled: " + this.m.disabled.toString().replace("[", "").replace("]", ""));
		return true;
	}
}
