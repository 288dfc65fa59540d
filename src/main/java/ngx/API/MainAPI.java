/*
 * Creates one instance of each helper class and exposes the latest constructed MainAPI through a
 * static accessor, so other code reaches every helper via getAPI().
 */
package ngx.API;

import ngx.main.MainClass;

public class MainAPI {

	private static MainAPI mainApi;
	/**
	 * Read when the object is created, so MainClass.getMain() must already be set.
	 */
	MainClass m = MainClass.getMain();
	public chat APIc;
	public broadcast APIbc;
	public actionbar APIab;
	public configmanager APIcfgm;
	public playerdata APIpd;
	public commands APIsc;
	public tablist APItl;
	public cooldown APIcd;
	public teleport APItp;
	public setlocation APIl;
	public random APIrdm;
	public register APIr;
	public chestgui APIcg;
	public inventory APIi;
	public bukkit APIb;
	public entityfromuuid APIefuuid;
	public kill APIk;
	public commandmanager APIcm;

	public MainAPI() {
		// Must run before the helpers are built: broadcast and playerdata call getAPI() in their
		// constructors and keep what it returns.
		mainApi = this;
		APIcfgm = new configmanager(m);
		APIc = new chat();
		APIpd = new playerdata();
		APIab = new actionbar();
		APIbc = new broadcast();
		APIsc = new commands();
		APItl = new tablist();
		APIcd = new cooldown();
		APItp = new teleport();
		APIi = new inventory();
		APIrdm = new random();
		APIl = new setlocation();
		APIcg = new chestgui();
		APIefuuid = new entityfromuuid();
		APIb = new bukkit();
		APIcm = new commandmanager();
		APIk = new kill();
		APIr = new register();
	}

	public static MainAPI getAPI() {
		return mainApi;
	}
}
