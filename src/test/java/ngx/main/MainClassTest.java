/*
 * Runs the add-on loader end to end: each test compiles add-on jars into its folder, starts a
 * server and checks the console output, the loaded, enabled and disabled lists and the commands
 * add-ons registered. Together the tests fix the call order of an add-on's lifecycle, the reasons
 * an add-on is kept out, and that one broken jar does not stop the others. They also check that
 * disabling the plugin removes the add-ons and their commands.
 */
package ngx.main;

import static ngx.TestServer.addon;
import static ngx.TestServer.output;
import static ngx.TestServer.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.craftbukkit.v1_8_R2.CraftServer;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MainClassTest {
	/**
	 * This is not a TestServer subclass, because the add-on jars must exist before the server
	 * starts.
	 */
	@TempDir
	File dir;

	@Test
	public void startRunsAnAddonAndStopEndsIt() throws Exception {
		// Every lifecycle method logs, so the output shows the call order, and getDatafolder() is
		// expected to create addons/Good, which is checked below.
		addon(dir, "good", "public void settings() { setName(\"Good\"); setVersion(\"1\"); }"
				+ " public void onLoad() { log(\"loaded\"); } public void onEnable() { getDatafolder(); log(\"enabled\"); }"
				+ " public void onEnabled() { log(\"all enabled\"); } public void onDisable() { log(\"disabled\"); }");
		CraftServer server = start(dir);
		MainClass m = MainClass.getMain();
		// The first start writes a default config.yml that lists SomeAddon under disabled.
		String config = new String(Files.readAllBytes(new File(dir, "plugins/NGX-Core/config.yml").toPath()), "UTF-8");
		assertTrue(config.contains("disabled:\n  - SomeAddon"), config);
		// startsWith fixes the exact order from the first printed line: onLoad, the preload
		// report, onEnable, onEnabled, then NGX-Core's own enable line.
		assertTrue(output().startsWith("[Good] loaded\n[INFO] [NGX-Core] All add-ons were preloaded successfully:\n"
				+ "[INFO] [NGX-Core] Loaded: Good\n[Good] enabled\n[Good] all enabled\n"
				+ "[INFO] [NGX-Core] NGX-CORE version 1.0 was successfully enabled!\n"), output());
		// A later PluginEnableEvent must not run onEnabled again, so the first and last index of
		// that line are equal.
		server.getPluginManager().callEvent(new PluginEnableEvent(new JavaPlugin() {})); //Another plugin is enabled after
		assertEquals(output().indexOf("[Good] all enabled"), output().lastIndexOf("[Good] all enabled"), output());
		assertTrue(new File(dir, "addons/Good").isDirectory());
		assertEquals(Collections.singletonList("Good"), m.enabled);

		server.disablePlugins();
		assertTrue(output().contains("[Good] disabled\n[INFO] [NGX-Core] NGX-CORE version 1.0 was successfully disabled!"), output());
		// Disabling empties all three lists.
		assertTrue(m.loaded.isEmpty() && m.enabled.isEmpty() && m.disabled.isEmpty());
	}

	@Test
	public void loadRulesKeepAddonsOutWithTheirReason() throws Exception {
		// An empty body leaves the name unset, and the add-on is listed under "Null".
		addon(dir, "noname", "");
		addon(dir, "noversion", "public void settings() { setName(\"NoVersion\"); }");
		addon(dir, "needsother", "public void settings() { setName(\"NeedsOther\"); setVersion(\"1\"); setDependencies(\"Other\"); }");
		// A dependency on NGX-Core itself is met, so NeedsCore is the only add-on enabled.
		addon(dir, "needscore", "public void settings() { setName(\"NeedsCore\"); setVersion(\"1\"); setDependencies(\"NGX-Core\"); }");
		// SomeAddon is the name in the default disabled list, so it is refused with "Disabled".
		addon(dir, "disabled", "public void settings() { setName(\"SomeAddon\"); setVersion(\"1\"); }");
		CraftServer server = start(dir);
		MainClass m = MainClass.getMain();
		assertEquals(Collections.singletonList("NeedsCore"), m.enabled);
		// Entries read "name - reason".
		assertEquals(4, m.disabled.size(), m.disabled.toString());
		assertTrue(m.disabled.containsAll(Arrays.asList("Null - NameReturnedNull", "NoVersion - VersionReturnedNull",
				"NeedsOther - Needs other plugins", "SomeAddon - Disabled")), m.disabled.toString());
		assertTrue(output().contains("Failed to load NeedsOther, it needs Other to run!"), output());
		server.disablePlugins();
	}

	@Test
	public void aJarWithoutMainAddonPrintsItsErrorAndTheOthersLoad() throws Exception {
		// A null body gives a jar without main.Addon.
		addon(dir, "empty", null);
		addon(dir, "good", "public void settings() { setName(\"Good\"); setVersion(\"1\"); }");
		CraftServer server = start(dir);
		// The exception is printed, and the jar is listed by file name with the exception's simple
		// name while Good still loads.
		assertTrue(output().contains("java.lang.ClassNotFoundException: Can't find mainclass."), output());
		assertTrue(output().contains("Loaded: Good\n[INFO] [NGX-Core] Disabled: empty.jar - ClassNotFoundException\n"), output());
		// loaded is keyed by add-on name.
		assertEquals(Collections.singleton("Good"), MainClass.getMain().loaded.keySet());
		server.disablePlugins();
	}

	@Test
	public void addonCommandsAndAddonsRunUntilThePluginIsDisabled() throws Exception {
		// Greeter echoes the command name and its arguments and returns true; Waver returns false,
		// so the usage follows its own message.
		addon(dir, "greeter", "public void settings() { setName(\"Greeter\"); setVersion(\"1\"); }"
				+ " public void onEnable() { register(new IAddonCommand() { public boolean onCommand(CommandSender s,"
				+ " Command c, String label, String[] args) { s.sendMessage(c.getName() + \" \" + String.join(\" \", args));"
				+ " return true; } }, \"greet\"); }");
		addon(dir, "waver", "public void settings() { setName(\"Waver\"); setVersion(\"1\"); }"
				+ " public void onEnable() { register(new IAddonCommand() { public boolean onCommand(CommandSender s,"
				+ " Command c, String label, String[] args) { s.sendMessage(\"waved\"); return false; } }, \"wave\"); }");
		addon(dir, "disabled", "public void settings() { setName(\"SomeAddon\"); setVersion(\"1\"); }");
		CraftServer server = start(dir);
		CraftPlayer player = server.addPlayer("Steve");
		// The console's reply is checked in the captured output.
		assertTrue(server.dispatchCommand(server.getConsoleSender(), "greet a b"));
		assertTrue(output().contains("greet a b\n"), output());
		server.dispatchCommand(player, "greet c");
		assertEquals(Collections.singletonList("greet c"), player.messages);
		server.dispatchCommand(player, "wave");
		assertEquals(Arrays.asList("greet c", "waved", "/wave"), player.messages); //false: the usage follows

		// The loaded names appear in either order, because that order is not fixed.
		server.dispatchCommand(server.getConsoleSender(), "addons");
		assertTrue(output().matches("(?s).*Loaded: (Greeter, Waver|Waver, Greeter)\nDisabled: SomeAddon - Disabled\n.*"), output());

		server.disablePlugins();
		// After disabling, the command is gone from the map under the plugin's prefix, and
		// getMain() returns null.
		assertFalse(server.dispatchCommand(server.getConsoleSender(), "greet"));
		assertNull(server.getCommandMap().getCommand("ngx-core:greet"));
		assertTrue(MainClass.getMain() == null);
	}
}
