// Stand-in for the Minecraft server: the console server. Its folder is the world container; it loads plugins/*.jar,
// runs each line typed at the console as a command of the console, and "stop" disables the plugins and ends.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.InputStreamReader;

import org.bukkit.craftbukkit.v1_8_R2.CraftServer;

public class Main {
	public static void main(String[] args) throws Exception {
		File folder = new File(System.getProperty("user.dir"));
		CraftServer server = new CraftServer(folder);
		File[] jars = new File(folder, "plugins").listFiles(new FileFilter() {
			public boolean accept(File file) {
				return file.getName().endsWith(".jar");
			}
		});
		for (File jar : jars == null ? new File[0] : jars) {
			try {
				server.loadPlugin(jar);
			} catch (Exception e) {
				System.out.println("Could not load " + jar.getName() + ": " + e);
			}
		}
		server.enablePlugins();
		System.out.println("Done. Type a command, or stop.");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = console.readLine()) != null && !line.trim().equals("stop")) {
			if (!line.trim().isEmpty()) server.dispatchCommand(server.getConsoleSender(), line.trim());
		}
		server.disablePlugins();
	}
}
