// Stand-in for the Minecraft server: the plugins and their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Plugin> plugins;

	public PluginManager(List<Plugin> plugins) {
		this.plugins = plugins;
	}

	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin is ignored; Bukkit records it with each handler and unregisters them when
		// that plugin is disabled.
		HandlerList.listeners.add(listener);
	}

	// *hands the event to every @EventHandler method that takes it, in order of priority
	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Listener listener : HandlerList.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					EventHandler handler = method.getAnnotation(EventHandler.class);
					if (handler == null || handler.priority() != priority || method.getParameterTypes().length != 1
							|| !method.getParameterTypes()[0].isInstance(event)) continue;
					try {
						method.setAccessible(true);
						method.invoke(listener, event);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
