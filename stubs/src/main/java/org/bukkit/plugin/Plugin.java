// Stand-in for the Minecraft server: a plugin that the server loads.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
	String getName();

	void onLoad();

	void onEnable();

	void onDisable();
}
