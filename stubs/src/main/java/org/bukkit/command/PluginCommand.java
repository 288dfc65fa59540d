// Stand-in for the Minecraft server: a command owned by a plugin, run by its executor or else by the plugin.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;
	private String permissionMessage;

	protected PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
		this.executor = owner;
	}

	public Plugin getPlugin() {
		return owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	// Kept only: every sender of this stand-in has every permission
	public void setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
	}

	// When the executor returns false, the sender gets the usage: "/name"
	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit, this skips checking that the owning plugin is enabled.
		if (executor.onCommand(sender, this, label, args)) return true;
		sender.sendMessage("/" + getName());
		return false;
	}
}
