/*
 * Class loader over one addon jar that, when constructed, loads and instantiates the fixed class
 * main.Addon. That class must extend NGXaddon and have an accessible no-argument constructor, and
 * getInstance returns the created instance. Failures surface as ClassCastException,
 * InvalidPluginException or ClassNotFoundException, which AddonLoader catches per jar.
 */
package ngx.parser;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

import ngx.loader.NGXaddon;

import org.bukkit.plugin.InvalidPluginException;

public class ClassParser extends URLClassLoader {
	private final NGXaddon plugin;

    public ClassParser(ClassLoader parent, File file) throws InvalidPluginException, MalformedURLException, ClassNotFoundException {
        super(new URL[] {file.toURI().toURL()}, parent);
        try {
        	// Passing true runs the class's static initializers now; URLClassLoader asks the
        	// parent first, so a main.Addon visible to the parent would be used instead of the
        	// jar's.
        	Class<?> jarClass = Class.forName("main.Addon", true, this); //Finds class
            Class<? extends NGXaddon> pluginClass;
            
            try {
                pluginClass = jarClass.asSubclass(NGXaddon.class);
            } catch (ClassCastException e) {
                throw new ClassCastException("\"Addon class\" needs to extend NGXaddon");
            }

            plugin = pluginClass.newInstance();
        } catch (IllegalAccessException e) {
            throw new InvalidPluginException("Unknown public constructor", e);
        } catch (InstantiationException e) {
        	throw new InvalidPluginException("Plugin has a wrong type", e);
        } catch (ClassNotFoundException e) {
        	throw new ClassNotFoundException("Can't find mainclass.");
        }
    }
	
	public NGXaddon getInstance() {
		return this.plugin;
	}
}
