/*
 * Fills defaults into the main config: when options.disabled is empty it writes a one-entry
 * example list, then saves and reloads.
 */
package ngx.main;

import java.util.ArrayList;
import java.util.List;

public class ConfigBuilder {
	MainClass m = MainClass.getMain();
	public void buildMainConfig() {
		if (m.cfg.getBoolean("options.debug")) {
			m.cfg.set("options.debug", false);
		}
		
		if (m.cfg.getStringList("options.disabled").isEmpty()) {
			List<String> list = new ArrayList<String>();
			list.add("SomeAddon");
			m.cfg.set("options.disabled", list);
		}
		
		m.cfg.saveConfig();
		m.cfg.reloadConfig();
	}
}
