// Stand-in for the Minecraft server: who types a command.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
