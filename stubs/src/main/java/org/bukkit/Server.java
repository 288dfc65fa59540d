// Stand-in for the Minecraft server: what a plugin asks of the server.
package org.bukkit;

import java.io.File;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	Collection<? extends Player> getOnlinePlayers();

	Player getPlayer(String name);

	OfflinePlayer getOfflinePlayer(String name);

	PluginManager getPluginManager();

	File getWorldContainer();

	CommandSender getConsoleSender();

	boolean dispatchCommand(CommandSender sender, String commandLine);

	BukkitScheduler getScheduler();

	List<World> getWorlds();

	// *the command of a plugin.yml, for JavaPlugin.getCommand
	PluginCommand getPluginCommand(String name);
}
