/*
 * Wraps one YAML file: the getters and set work on the copy held in memory, which reaches the file
 * only through saveConfig, while reloadConfig replaces it with what the file holds now and drops
 * unsaved changes.
 */
package ngx.API;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class config {

	private File file;
	private YamlConfiguration yml;

	public config(File file) {
		this.file = file;
		this.yml = YamlConfiguration.loadConfiguration(file);
	}

	public String getString(String path) {
		return this.yml.getString(path);
	}

	/**
	 * A missing or non-numeric value gives 0, the same as a stored 0; contains tells the two
	 * apart.
	 */
	public int getInt(String path) {
		return this.yml.getInt(path);
	}

	public double getDouble(String path) {
		return this.yml.getDouble(path);
	}

	public boolean getBoolean(String path) {
		return this.yml.getBoolean(path);
	}

	public List<String> getStringList(String path) {
		return this.yml.getStringList(path);
	}

	public boolean contains(String path) {
		return this.yml.contains(path);
	}

	public void set(String path, Object value) {
		this.yml.set(path, value);
	}

	// Remove a key and all under it.
	public void removeKey(String path) {
		this.yml.set(path, null);
	}

	/**
	 * saveConfig Writes the config to its file.
	 */
	public void saveConfig() {
		try {
			// Failures are only printed, so callers cannot learn that nothing was written.
			this.yml.save(this.file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * reloadConfig Reads the config from its file again.
	 */
	public void reloadConfig() {
		this.yml = YamlConfiguration.loadConfiguration(this.file);
	}
}
