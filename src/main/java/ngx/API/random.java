/*
 * Captures MainClass.getMain() once at construction and has no other behaviour.
 */
package ngx.API;

import ngx.main.MainClass;

public class random {

	MainClass m;

	public random() {
		this.m = MainClass.getMain();
	}
}
