package ngx.API;

import java.util.ArrayList;
import java.util.List;

import ngx.main.MainClass;

import org.bukkit.plugin.Plugin;

public class bukkit {

	MainClass m;

	public bukkit() {
		this.m = MainClass.getMain();
	}

	/**
	 * getPluginList Get's all plugins.
	 * 
	 * @return List of the names of all plugins.
	 */
	public List<String> getPluginList() {
		List<String> pluginList = new ArrayList<String>();

		// Includes every loaded plugin, this one as well.
		Plugin[] plugins = this.m.getServer().getPluginManager().getPlugins();
		for (Plugin plugin : plugins) {
			pluginList.add(plugin.getName());
		}
		return pluginList;
	}

	/**
	 * getRootFolder Get's the root folder
	 * 
	 * @return String Returns the root folder
	 */

	public String getRootFolder() {
		// The world container is the directory that holds the world folders. Its absolute path is
		// returned.
		return this.m.getServer().getWorldContainer().getAbsolutePath();
	}

}
