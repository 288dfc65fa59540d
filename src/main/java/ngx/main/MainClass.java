/*
 * Bukkit plugin entry point that owns the shared addon state and wires the helpers together. On
 * load it stores the static instance, builds the API, loader, config builder and logger, opens the
 * config files and preloads addons. On enable it enables addons and registers its command and
 * listeners. Its own enable event triggers the addon startup pass, and on disable it tears addons
 * down and clears the static instance.
 */
package ngx.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ngx.API.MainAPI;
import ngx.API.config;
import ngx.commands.Addons;
import ngx.interfaces.IAddonCommand;
import ngx.listener.PluginEnabledEvent;
import ngx.loader.AddonLoader;
import ngx.loader.NGXaddon;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

//NGX-Core

public class MainClass extends JavaPlugin {
	/**
	 * Read through getMain in other classes' field initializers, so those objects must be created
	 * after registerClasses sets it.
	 */
	private static MainClass m;
	public AddonLoader loader;
	public ConfigBuilder build;
	public log log;
	public config PlayerData;
	
	
	/**
	 * Addons that were instantiated but rejected by a check; addons that threw appear only in
	 * disabled.
	 */
	public List<NGXaddon> notloaded = new ArrayList<NGXaddon>();
    public Map<String, NGXaddon> loaded = new HashMap<String, NGXaddon>();
    public List<String> enabled = new ArrayList<String>();
    public List<String> disabled = new ArrayList<String>();
    /**
     * Filled by NGXaddon.register and looked up by command name in onCommand.
     */
    public Map<String, IAddonCommand> command = new HashMap<String, IAddonCommand>();
    public List<String> addonCommands = new ArrayList<String>();
    public List<Listener> listener = new ArrayList<Listener>();
    public config cfg;
    
    MainAPI api;
    
    public static MainClass getMain () {
    	return m;
    }
    
    //Register some objects
    public void registerClasses() {
    	// Must come first: AddonLoader, ConfigBuilder and log capture getMain() when constructed,
    	// which would be null before this assignment.
    	m = this;
    	api = new MainAPI();
    	loader = new AddonLoader();
        build = new ConfigBuilder();
        log = new log();
    }
    
    //Register some events
    public void registerListeners() {
    	api.APIr.register(new PluginEnabledEvent());
    	api.APIr.register(api.APIpd);
    }
    
    //Register some commands
    public void registerCommands() {
    	api.APIr.register(new Addons(), "addons", "&4No Permission.");
    }
    
    //Create Main Config
    public void setupConfigs() {
    	// cfg must exist before buildMainConfig and loadAddons, which both read options.disabled.
    	cfg = api.APIcfgm.getNewConfig("config.yml");
    	PlayerData = api.APIcfgm.getNewConfig("playerdata.yml");
    	build.buildMainConfig();
    }
    
    //onLoad()
    public void onLoad() {
    	registerClasses();
    	setupConfigs();
    	loader.loadAddons();
    }
    
    //onEnable()
    public void onEnable() {
    	loader.enableAddons();
		registerCommands();
    	registerListeners();
    }
    
    //onEnabled()
    public void onEnabled() {
    	loader.startupAddons();
		log.info("NGX-CORE version " + m.getDescription().getVersion() + " was successfully enabled!"); //Finished enabling
    }
    
    //onDisable()
    public void onDisable() {
    	loader.disableAddons();
    	log.info("NGX-CORE version " + m.getDescription().getVersion() + " was successfully disabled!"); //Finished disabling
    	// From here getMain returns null until the next onLoad.
    	m = null;
    }
    
    //Run the addon command of this name
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Looks up by the command's registered name, not the alias used; an unknown name returns
		// false.
		IAddonCommand addonCommand = command.get(cmd.getName());
		return addonCommand != null && addonCommand.onCommand(sender, cmd, label, args);
    }
}
