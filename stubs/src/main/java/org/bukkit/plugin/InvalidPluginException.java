// Stand-in for the Minecraft server: a plugin that can't be loaded.
package org.bukkit.plugin;

public class InvalidPluginException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidPluginException(String message, Throwable cause) {
		super(message, cause);
	}
}
