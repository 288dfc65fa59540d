// Stand-in for the Minecraft server: the server's commands by name.
package org.bukkit.command;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class SimpleCommandMap {
	protected final Map<String, Command> knownCommands = new HashMap<String, Command>();

	// Known as "prefix:name" always, and as "name" unless another command has it
	public boolean register(String fallbackPrefix, Command command) {
		String name = command.getName().toLowerCase();
		knownCommands.put(fallbackPrefix.toLowerCase() + ":" + name, command);
		if (knownCommands.containsKey(name)) return false;
		knownCommands.put(name, command);
		return true;
	}

	public Command getCommand(String name) {
		return knownCommands.get(name.toLowerCase());
	}

	// Runs the command line; false when its command is unknown
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ");
		Command command = getCommand(parts[0]);
		if (command == null) return false;
		command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		return true;
	}

	// *the commands of a plugin.yml, run by their plugin
	public void registerCommands(Plugin plugin, Collection<String> names) {
		for (String name : names) register(plugin.getName(), new PluginCommand(name, plugin));
	}
}
