// Stand-in for the Minecraft server: the registered listeners.
package org.bukkit.event;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HandlerList {
	// *every registered listener, in order of registration
	public static final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

	public static void unregisterAll(Listener listener) {
		listeners.removeAll(Collections.singleton(listener));
	}
}
