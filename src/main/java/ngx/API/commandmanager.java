/*
 * Adds commands to the server's command map while the server runs and removes them again, reaching
 * protected Bukkit members by reflection. registerCommand records each registered name in
 * MainClass.addonCommands. unregisterAllCommands removes only those map entries whose command
 * belongs to this plugin and whose name is on that list, then empties that list and
 * MainClass.command.
 */
package ngx.API;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

import ngx.main.MainClass;

import org.bukkit.command.Command;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R2.CraftServer;
import org.bukkit.plugin.Plugin;

public class commandmanager {

	MainClass m;

	public commandmanager() {
		this.m = MainClass.getMain();
	}

	/**
	 * registerCommand Adds a command of NGX-Core to the server, run by
	 * MainClass.onCommand.
	 * 
	 * @param cmd
	 *            The command's name.
	 */
	public void registerCommand(String cmd) {
		try {
			// PluginCommand's constructor is protected
			Constructor<PluginCommand> c = PluginCommand.class.getDeclaredConstructor(String.class, Plugin.class);
			c.setAccessible(true);
			this.getCommandMap().register(this.m.getName(), c.newInstance(cmd, this.m));
			// Reached only when registration threw nothing, so a name that failed to register is
			// never recorded.
			this.m.addonCommands.add(cmd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * unregisterAllCommands Takes all add-on commands out of the server.
	 */
	@SuppressWarnings("unchecked")
	public void unregisterAllCommands() {
		try {
			// knownCommands is protected
			Field f = SimpleCommandMap.class.getDeclaredField("knownCommands");
			f.setAccessible(true);
			Iterator<Command> it = ((Map<String, Command>) f.get(this.getCommandMap())).values().iterator();
			while (it.hasNext()) {
				Command c = it.next();
				// Each entry whose command matches is removed, so a command kept under several
				// keys loses all of them.
				if (c instanceof PluginCommand && ((PluginCommand) c).getPlugin() == this.m
						&& this.m.addonCommands.contains(c.getName()))
					it.remove();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.m.addonCommands.clear();
		this.m.command.clear();
	}

	private SimpleCommandMap getCommandMap() {
		return ((CraftServer) this.m.getServer()).getCommandMap();
	}
}
