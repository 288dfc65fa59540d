package ngx.API;

import java.io.File;
import java.io.IOException;

import ngx.main.MainClass;

public class configmanager {

	MainClass m;

	public configmanager(MainClass m) {
		this.m = m;
	}

	/**
	 * getNewConfig Get's a config in the plugin's folder, making the file
	 * when it is missing.
	 * 
	 * @param name
	 *            The file name, for example "config.yml".
	 * @return The config of that file.
	 */
	public config getNewConfig(String name) {
		File file = new File(this.m.getDataFolder(), name);
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return new config(file);
	}
}
