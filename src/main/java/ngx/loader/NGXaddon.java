package ngx.loader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ngx.API.MainAPI;
import ngx.interfaces.IAddon;
import ngx.interfaces.IAddonCommand;
import ngx.main.MainClass;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

/**
 * Base for addons. ClassParser builds the jar's main.Addon subclass, and the fields below read the
 * main instance at that moment.
 */
public class NGXaddon implements IAddon {

	private String name;
    private String description;
    private String version;
    private String website;
    /**
     * Defaults to empty so the loader's dependency check passes. Authors stays null until set.
     */
    private List<String> depend = new ArrayList<String>();
    private List<String> authors;
    
    MainClass m = MainClass.getMain();
	MainAPI mainApi = MainAPI.getAPI();

    //Set custom settings such as name and version
    @Override
    public void settings() { }
    
    //What should be executed when the addon gets preloaded?
    @Override
    public void onLoad() { }
    
    //What should be executed when the plugin gets enabled?
    @Override
    public void onEnable() { }
    
    //What should be executed, when all plugins are enabled?
    @Override
    public void onEnabled() { }
    
    //What should be executed when plugin gets disabled?
    @Override
    public void onDisable() { }
        
    //Get Name
    @Override
    public String getName() {
    	return this.name;
    }
    
    //Get Version
    @Override
    public String getVersion() {
    	return this.version;
    }
    
    //Get Dependencies
    @Override
    public List<String> getDependencies() {
    	return this.depend;
    }
    
    //Get Website
    @Override
    public String getWebsite() {
    	return this.website;
    }
    
    //Get List of Authors
    @Override
    public List<String> getAuthors() {
    	return this.authors;
    }
    
    //Set Name
    @Override
    public void setName(String name) {
    	this.name = name;
    }
    
    //Set Version
    @Override
    public void setVersion(String version) {
    	this.version = version;
    }
    
    //Set Dependencies
    @Override
    public void setDependencies(List<String> list) {
    	// The list is stored as passed, not copied.
    	this.depend = list;
    }
    
    @Override
    public void setDependencies(String depend) {
    	List<String> list = new ArrayList<String>();
    	list.add(depend);
    	this.depend = list;
    }
    
    
    @Override
    public void setWebsite(String website) {
    	this.website = website;
    }
    
    //Set ONE author
    @Override
    public void setAuthors(String author) {
    	List<String> list = new ArrayList<String>();
    	list.add(author);
    	this.authors = list;
    }
    
    //Set a List of Authors
    @Override
    public void setAuthors(List<String> list) {
    	this.authors = list;
    }
    
    //Send Log messages to console
    @Override
    public void log(String message) {
    	// Goes to standard output, not the plugin logger.
    	System.out.println("[" + this.name + "] " + message);
    }
    
    //Register events
    public void register(Listener l) {
    	// Listeners are registered under the core plugin and kept so disableAddons can unregister
    	// them.
    	Bukkit.getPluginManager().registerEvents(l, m);
    	m.listener.add(l);
    }
    
    //Register command
    public void register(IAddonCommand cx, String cmd) {
    	mainApi.APIcm.registerCommand(cmd);
    	// onCommand looks commands up by name, so cmd must match the registered command name.
    	m.command.put(cmd, cx);
    }

	@Override
	public File getDatafolder() {
		// A null name gives the folder "addons/null". The folder is created on first call.
		File f = new File(mainApi.APIb.getRootFolder() + "/addons/" + this.name);
		if (!f.exists()) f.mkdirs();
		return f;
	}
}
