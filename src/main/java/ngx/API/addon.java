/*
 * Snapshots the main class's enabled list into list; clearing first keeps repeated calls from
 * duplicating entries.
 */
package ngx.API;

import java.util.ArrayList;
import java.util.List;

import ngx.main.MainClass;

public class addon {

	protected MainClass m;

	public addon() {
		this.m = MainClass.getMain();
	}

	protected List<String> list = new ArrayList<String>();

	public void getLoadedAddons() {
		this.list.clear();
		this.list.addAll(this.m.enabled);
	}
}
