/*
 * Holds only the plugin's main instance, taken from MainClass.getMain on construction.
 */
package ngx.API;

import ngx.main.MainClass;

public class actionbar {

	MainClass m;

	public actionbar() {
		this.m = MainClass.getMain();
	}
}
