// Stand-in for the Minecraft server: the server, with one world, the players added to it and no network.
package org.bukkit.craftbukkit.v1_8_R2;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server {
	private final File worldContainer;
	private final List<Plugin> plugins = new ArrayList<Plugin>();
	private final PluginManager pluginManager = new PluginManager(plugins);
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final SimpleCommandMap commandMap = new SimpleCommandMap();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final List<World> worlds = new ArrayList<World>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}
	};

	// Log lines go to the console as "[LEVEL] [logger] message"
	static {
		Logger root = Logger.getLogger("");
		for (Handler handler : root.getHandlers()) root.removeHandler(handler);
		root.addHandler(new Handler() {
			public void publish(LogRecord record) {
				System.out.println("[" + record.getLevel() + "] [" + record.getLoggerName() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	public CraftServer(File worldContainer) {
		this.worldContainer = worldContainer;
		worlds.add(new CraftWorld("world"));
		HandlerList.listeners.clear();
		Bukkit.setServer(this);
	}

	// *loads the plugin of a jar or of a folder holding its plugin.yml, registers its commands and runs its onLoad
	public Plugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(stream);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).newInstance();
		plugin.init(this, description, new File(worldContainer, "plugins/" + description.getName()));
		plugins.add(plugin);
		commandMap.registerCommands(plugin, description.getCommands().keySet());
		plugin.onLoad();
		return plugin;
	}

	// *runs each plugin's onEnable, then tells the listeners
	public void enablePlugins() {
		for (Plugin plugin : new ArrayList<Plugin>(plugins)) {
			plugin.onEnable();
			pluginManager.callEvent(new PluginEnableEvent(plugin));
		}
	}

	// *runs each plugin's onDisable; the plugins are gone after
	public void disablePlugins() {
		for (Plugin plugin : plugins) plugin.onDisable();
		plugins.clear();
	}

	// *a player joins, in the first world
	public CraftPlayer addPlayer(String name) {
		CraftPlayer player = new CraftPlayer((CraftWorld) worlds.get(0), name);
		players.put(name.toLowerCase(), player);
		return player;
	}

	// *the command map, as CraftBukkit has it
	public SimpleCommandMap getCommandMap() {
		return commandMap;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * This matches only the exact name, ignoring case; CraftBukkit also matches the start of a
	 * name.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	// The player online, or else one known by the uuid of his name
	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayer(name);
		return player != null ? player : () -> CraftPlayer.offlineUuid(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public File getWorldContainer() {
		return worldContainer;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		if (commandMap.dispatch(sender, commandLine)) return true;
		// CraftBukkit's unknown-command message differs and does not name the command.
		sender.sendMessage("Unknown command: " + commandLine.split(" ")[0]);
		return false;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public PluginCommand getPluginCommand(String name) {
		Command command = commandMap.getCommand(name);
		return command instanceof PluginCommand ? (PluginCommand) command : null;
	}
}
