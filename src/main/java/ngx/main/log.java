/*
 * Thin wrapper sending info, warning and severe messages to the core plugin's Bukkit logger.
 */
package ngx.main;

//Some logger feature
public class log {
	MainClass m = MainClass.getMain();
	
	public void info(String msg) {
		m.getLogger().info(msg);
	}
	
	public void warn(String msg) {
		m.getLogger().warning(msg);
	}
	
	public void error(String msg) {
		m.getLogger().severe(msg);
	}
}
