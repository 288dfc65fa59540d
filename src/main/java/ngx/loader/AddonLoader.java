/*
 * Finds jar files in the addons folder under the API root, instantiates each through ClassParser,
 * checks it, and records each result in the lists and map held by the main plugin. The main
 * plugin's lifecycle drives it: loadAddons during load, enableAddons on enable, startupAddons once
 * the core's own enable event fires, and disableAddons on disable. disableAddons also clears that
 * shared state, so a later load starts from empty lists.
 */
package ngx.loader;

import java.io.File;
import java.io.FileFilter;

import ngx.API.MainAPI;
import ngx.main.MainClass;
import ngx.parser.ClassParser;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class AddonLoader {
	MainClass m = MainClass.getMain();
	MainAPI api = MainAPI.getAPI();
	/**
	 * Creates the addons folder if absent and returns only entries whose name ends in ".jar";
	 * listFiles gives null if the path cannot be listed, which loadAddons treats as empty.
	 */
	private File[] getAddons() {
        File pluginDir = new File(api.APIb.getRootFolder() + "/addons");
         
         if (!pluginDir.exists()) {
             pluginDir.mkdirs();
         }
         
         File[] jars = pluginDir.listFiles(new FileFilter() {
             public boolean accept(File pathname) {
                 return pathname.getName().endsWith(".jar");
             }
         });
         return jars;
    }
	
	public void loadAddons() {
		try { 
			if (getAddons() == null || getAddons().length == 0) { //If no file in the folder can be found, return
				m.log.info("No add-ons were loaded, addons folder is empty.");
	        } else {
	        	for (File f : getAddons()) {         
	        	try { //A jar that fails is named in the summary, the others still load
		            // ClassParser loads main.Addon from the jar with this class's loader as
		            // parent, so the addon can see the core classes; a missing or wrong class
		            // throws into the per-jar catch below.
		            NGXaddon addon = new ClassParser(getClass().getClassLoader(), f).getInstance(); //Get instance of class
		            // Must run before the checks because name, version and dependencies are set
		            // here; by default name and version are null, and dependencies start as an
		            // empty list.
		            addon.settings(); //Call custom setting ( eg name, version, etc )
		       
		            //NULL Check
		            if (addon.getName() == null) {
		            	m.notloaded.add(addon);
		            	m.disabled.add("Null - NameReturnedNull");
		            	m.log.info("Failed to load addon, because name returned null"); 
		            	continue;
		            } else if (addon.getVersion() == null) {
		            	m.notloaded.add(addon);
		            	m.disabled.add(addon.getName() + " - VersionReturnedNull");
		            	m.log.info("Failed to load " + addon.getName() + ", because version returned null"); 
		            	continue;
		            } else {
		            	// An empty dependency list always passes containsAll; for example
		            	// dependencies [A, B] against a plugin list holding only A is rejected.
		            	if (!api.APIb.getPluginList().containsAll(addon.getDependencies())) {
			            	m.notloaded.add(addon);
			            	m.disabled.add(addon.getName() + " - Needs other plugins");
			            	m.log.info("Failed to load " + addon.getName() + ", it needs " + addon.getDependencies().toString().replace("[", "").replace("]", "") + " to run!");
			            	continue;
			            }
		            }
		            
		            // Names in options.disabled are compared exactly as written, so case and
		            // spacing must match the addon's name.
		            if (m.cfg.getStringList("options.disabled").contains(addon.getName())) {
		            	m.notloaded.add(addon);
		            	m.disabled.add(addon.getName() + " - Disabled");
		            	m.log.info("Failed to load " + addon.getName() + ", because its disabled in the config.");
		            	continue;
		            }
		            
		            //Run onLoad()
		            addon.onLoad();
		            
		            //Add to maps
		            m.loaded.put(addon.getName(), addon);
		            // Only addons that passed every check reach this point; loaded is keyed by
		            // name, so a second addon with the same name replaces the first in the map
		            // while both names stay in enabled.
		            m.enabled.add(addon.getName());
	        	} catch (Exception e) {
	        		e.printStackTrace();
	        		// No addon name is known here, so the entry uses the file name and exception
	        		// class, for example "foo.jar - ClassNotFoundException".
	        		m.disabled.add(f.getName() + " - " + e.getClass().getSimpleName());
	        	}
	        	}
	        	m.log.info("All add-ons were preloaded successfully:");
	        	// Brackets are stripped from the list text, so [A, B] is logged as "A, B".
	        	if (!m.enabled.isEmpty()) m.log.info("Loaded: " + m.enabled.toString().replace("[", "").replace("]", ""));
	        	if (!m.disabled.isEmpty()) m.log.info("Disabled: " + m.disabled.toString().replace("[", "").replace("]", ""));
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs in HashMap iteration order, so addons cannot count on each other's enable order.
	 */
	public void enableAddons() {
		for (NGXaddon addon : m.loaded.values()) {
			addon.onEnable();
		}
	}
	
	public void startupAddons() {
		for (NGXaddon addon : m.loaded.values()) {
			addon.onEnabled();
		}
	}
	
	/**
	 * Addons get onDisable first, while their commands and listeners are still registered; then
	 * those registered through NGXaddon.register are removed, and the shared lists are emptied.
	 */
	public void disableAddons() {
		for (NGXaddon addon : m.loaded.values()) {
			addon.onDisable();
		}
		api.APIcm.unregisterAllCommands();
		for (Listener l : m.listener) {
			HandlerList.unregisterAll(l); //Delete all saved events
		}
		m.loaded.clear();
		m.notloaded.clear();
		m.enabled.clear();
		m.disabled.clear();
	}
}
