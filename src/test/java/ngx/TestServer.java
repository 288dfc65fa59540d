/*
 * Starts a fresh server with NGX-Core loaded and enabled in each test's temporary folder, adds the
 * players Steve and Alex before every test and disables the plugins after it. Each start redirects
 * System.out and System.err into one shared buffer that output() returns, so tests can assert on
 * printed lines. addon() builds add-on jars at run time by compiling a main.Addon source against
 * the plugin's and Bukkit's classes.
 */
package ngx;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import ngx.loader.NGXaddon;

import org.bukkit.craftbukkit.v1_8_R2.CraftServer;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

//The stand-in server with NGX-Core, started in a test's folder as the README starts it; its subclasses get it with two players
public class TestServer {
	/**
	 * Static so that the static start() and output() share it; each start resets it.
	 */
	static final ByteArrayOutputStream output = new ByteArrayOutputStream();

	@TempDir
	protected File dir;
	protected CraftServer server;
	protected CraftPlayer steve, alex;

	@BeforeEach
	public void startWithPlayers() throws Exception {
		server = start(dir);
		steve = server.addPlayer("Steve");
		alex = server.addPlayer("Alex");
	}

	@AfterEach
	public void stop() {
		server.disablePlugins();
	}

	//Start the server in dir; what it prints is kept for output()
	public static CraftServer start(File dir) throws Exception {
		// Resetting first means output() shows only what follows this start.
		output.reset();
		// Both streams share one autoflushing stream, so their lines interleave in the order they
		// were printed.
		PrintStream out = new PrintStream(output, true, "UTF-8");
		System.setOut(out);
		System.setErr(out);
		CraftServer server = new CraftServer(dir);
		// Loads NGX-Core from the jar or folder that NGXaddon was loaded from.
		server.loadPlugin(location(NGXaddon.class));
		server.enablePlugins();
		return server;
	}

	public static String output() throws Exception {
		return output.toString("UTF-8");
	}

	//Compile main.Addon with this body into dir/addons/<jar>.jar; a null body makes a jar without it
	public static void addon(File dir, String jar, String body) throws Exception {
		File classes = new File(dir, "build/" + jar), addons = new File(dir, "addons");
		File source = new File(classes, "main/Addon.java");
		source.getParentFile().mkdirs();
		addons.mkdirs();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(new File(addons, jar + ".jar")))) {
			// Returning inside the try still closes the stream, which leaves a valid empty jar
			// with no main.Addon.
			if (body == null) return;
			Files.write(source.toPath(), ("package main; import ngx.loader.NGXaddon; import ngx.interfaces.IAddonCommand;"
					+ " import org.bukkit.command.*; public class Addon extends NGXaddon { " + body + " }").getBytes("UTF-8"));
			// The add-on compiles against NGX-Core's classes and the Bukkit API.
			String classpath = location(NGXaddon.class) + File.pathSeparator + location(JavaPlugin.class);
			// getSystemJavaCompiler needs a JDK, and a non-zero result fails the test.
			if (ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", classpath, source.getPath()) != 0)
				throw new AssertionError("add-on " + jar + " does not compile");
			// Without -d, javac writes classes next to the source, so anonymous classes such as
			// Addon$1 are packed too.
			for (File c : source.getParentFile().listFiles()) {
				if (!c.getName().endsWith(".class")) continue;
				out.putNextEntry(new JarEntry("main/" + c.getName()));
				out.write(Files.readAllBytes(c.toPath()));
			}
		}
	}

	/**
	 * The file or folder a class was loaded from, read from the URL of its code source.
	 */
	private static File location(Class<?> c) throws Exception {
		return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI());
	}
}
