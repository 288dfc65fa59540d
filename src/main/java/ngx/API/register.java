package ngx.API;

import ngx.main.MainClass;

import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;

public class register {
	MainClass m;

	public register() {
		this.m = MainClass.getMain();
	}

	/**
	 * register Register a listener to your plugin.
	 * 
	 * @param l
	 *            Plugin listener you want to register.
	 */
	public void register(Listener l) {
		// The listener is registered with this plugin as owner and also recorded in m.listener.
		this.m.getServer().getPluginManager().registerEvents(l, this.m);
		this.m.listener.add(l);
	}

	/**
	 * register Register a command to your plugin.
	 * 
	 * @param cx
	 *            Command executor you want to register.
	 * @param cmd
	 *            Command you want to register. In plugin.yml commands: levelup:
	 *            %This thing. description: Level up command. permission:
	 *            ngx.levelup aliases: [lvl]
	 */
	public void register(CommandExecutor cx, String cmd) {
		// getCommand returns null for a command not declared in plugin.yml, and this line then
		// throws NullPointerException.
		this.m.getCommand(cmd).setExecutor(cx);
	}

	/**
	 * register Register a command to your plugin.
	 * 
	 * @param cx
	 *            Command executor you want to register.
	 * @param cmd
	 *            Command you want to register. In plugin.yml commands: levelup:
	 *            %This thing. description: Level up command. permission:
	 *            ngx.levelup aliases: [lvl]
	 * @param noPermissionMsg
	 *            If the user does not have this permission it will send this
	 *            message to the player.
	 */
	public void register(CommandExecutor cx, String cmd, String noPermissionMsg) {
		// The command must be declared in plugin.yml, or getCommand returns null.
		this.m.getCommand(cmd).setExecutor(cx);
		// This message is only shown when the command has a permission set and the sender lacks
		// it.
		this.m.getCommand(cmd).setPermissionMessage(noPermissionMsg);
	}
}
