package ngx.interfaces;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

//A command of an add-on, see NGXaddon.register(IAddonCommand, String)
public interface IAddonCommand {

	//What should be executed when a command of the add-on is typed?
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
