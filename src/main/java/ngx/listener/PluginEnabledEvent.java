/*
 * Listens for plugin enable events and, only when the enabled plugin is this core plugin itself,
 * runs its post-enable step that starts up loaded addons.
 */
package ngx.listener;

import ngx.main.MainClass;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginEnableEvent;

public class PluginEnabledEvent implements Listener {
	
	MainClass m = MainClass.getMain();
	
	@EventHandler
	public void onPluginEnabled(PluginEnableEvent e) {
		if (e.getPlugin() == m) m.onEnabled(); //Once, when NGX-Core itself is enabled
	}
}
