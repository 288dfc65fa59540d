package ngx.interfaces;

import java.io.File;
import java.util.List;

//What every NGX add-on offers, see NGXaddon
public interface IAddon {

	//Set custom settings such as name and version
	public void settings();

	//What should be executed when the addon gets preloaded?
	public void onLoad();

	//What should be executed when the plugin gets enabled?
	public void onEnable();

	//What should be executed, when all plugins are enabled?
	public void onEnabled();

	//What should be executed when plugin gets disabled?
	public void onDisable();

	public String getName();

	public String getVersion();

	public List<String> getDependencies();

	public String getWebsite();

	public List<String> getAuthors();

	public void setName(String name);

	public void setVersion(String version);

	public void setDependencies(List<String> list);

	public void setDependencies(String depend);

	public void setWebsite(String website);

	public void setAuthors(String author);

	public void setAuthors(List<String> list);

	//Send Log messages to console
	public void log(String message);

	//The add-on's own folder in addons/
	public File getDatafolder();
}
