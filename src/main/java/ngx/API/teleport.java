/*
 * Stores MainClass.getMain() when built, which is null once the plugin is disabled.
 */
package ngx.API;

import ngx.main.MainClass;

public class teleport {

	MainClass m;

	public teleport() {
		this.m = MainClass.getMain();
	}
}
