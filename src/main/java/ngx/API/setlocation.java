package ngx.API;

import java.util.Set;

import ngx.main.MainClass;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class setlocation {

	MainClass m;

	public setlocation() {
		this.m = MainClass.getMain();
	}

	/**
	 * logLoc Logs the location on the player's location.<br>
	 * 
	 * Yml.location:<br>
	 * Spawn:<br>
	 * X: 134<br>
	 * Y: 64<br>
	 * Z: 89<br>
	 * 
	 * @param config
	 *            config to log the location to.
	 * @param loc
	 *            The location to be saved. Example, "Spawn".
	 * @param p
	 *            The player's location to be saved.
	 * @exception Sets
	 *                location to the config with location, World name, X, Y, Z,
	 *                Yaw, and Pitch.
	 */
	public void logLoc(config cfg, String loc, Player player) {
		// All values go under the section named by loc, for example "Spawn.World" and "Spawn.X".
		cfg.set(loc + ".World", player.getLocation().getWorld().getName());
		// X, Y and Z are stored as exact doubles, and yaw and pitch as floats.
		cfg.set(loc + ".X", player.getLocation().getX());
		cfg.set(loc + ".Y", player.getLocation().getY());
		cfg.set(loc + ".Z", player.getLocation().getZ());
		cfg.set(loc + ".Yaw", player.getLocation().getYaw());
		cfg.set(loc + ".Pitch", player.getLocation().getPitch());
		// Saved and reloaded once, after all six values are set.
		cfg.saveConfig();
		cfg.reloadConfig();
	}

	/**
	 * checkIf Check if the player's location is equal to a specific location in
	 * configuration
	 * 
	 * @param config
	 *            The configuration file from where to check the location.
	 * @param loc
	 *            The location section to check.
	 * @param world
	 *            The world name.
	 * @param X
	 *            The X location.
	 * @param Y
	 *            The Y location.
	 * @param Z
	 *            The Z location.
	 * @exception Returns
	 *                Boolean, if the player's location is equal to this.
	 */
	public boolean checkIf(config cfg, String loc, String world, int X, int Y, int Z) {
		// The call order puts world first, so a missing ".World" entry gives false instead of
		// throwing. world itself must not be null.
		return world.equals(cfg.getString(loc + ".World")) && cfg.getInt(loc + ".X") == X
				&& cfg.getInt(loc + ".Y") == Y && cfg.getInt(loc + ".Z") == Z;
	}

	/**
	 * logLocBlock Same as logLoc. However, this uses the block location of the
	 * player, and not the exact location. Uses configured region to log to,
	 * like WorldName.yml
	 * 
	 * @param config
	 *            The configuration to log the location too.
	 * @param loc
	 *            The location, like spawn1 or place1, etc.
	 * @param p
	 *            The player to get the location from.
	 * @exception Logs the player's block location.
	 */
	public void logLocBlock(config cfg, String loc, Player player) {
		// Only world and block coordinates are stored here; there is no yaw or pitch.
		cfg.set(loc + ".World", player.getLocation().getWorld().getName());
		// Block coordinates are floored. For example, X = -0.3 is stored as -1.
		cfg.set(loc + ".X", player.getLocation().getBlockX());
		cfg.set(loc + ".Y", player.getLocation().getBlockY());
		cfg.set(loc + ".Z", player.getLocation().getBlockZ());
		cfg.saveConfig();
		cfg.reloadConfig();
	}

	/**
	 * logPointerLoc Logs the location of the player's pointer
	 * 
	 * @param config
	 *            The configuration to log the location too.
	 * @param loc
	 *            The location, like spawn1 or place1, etc.
	 * @param p
	 *            The player to get the location from.
	 * @exception Logs the player pointer's block location.
	 */
	public void logPointerLoc(config cfg, String loc, Player p) {
		cfg.set(loc + ".World", p.getLocation().getWorld().getName());
		// A null set makes only air see-through, with a range of 5 blocks. The target block is
		// looked up again for each coordinate.
		cfg.set(loc + ".X", p.getTargetBlock((Set<Material>) null, 5).getX());
		cfg.set(loc + ".Y", p.getTargetBlock((Set<Material>) null, 5).getY());
		cfg.set(loc + ".Z", p.getTargetBlock((Set<Material>) null, 5).getZ());
		cfg.saveConfig();
		cfg.reloadConfig();
	}
}
