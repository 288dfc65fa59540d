package ngx.API;

import java.util.ArrayList;
import java.util.List;

import ngx.main.MainClass;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Reads and writes m.PlayerData under keys of the form "<uuid>.<info>". Also listens for chat,
 * command and move events.
 */
public class playerdata implements Listener {

	/**
	 * Holds Player objects, not names or UUIDs.
	 */
	public List<Player> ignored = new ArrayList<Player>();

	MainClass m;
	MainAPI api;

	public playerdata() {
		this.m = MainClass.getMain();
		// Set when MainAPI builds this class. MainAPI assigns its instance before doing so.
		this.api = MainAPI.getAPI();
	}

	/**
	 * checkInfo Gets the information from the player, without having to get the
	 * player's username. For example,
	 * player.uuid.yml<br>
	 * 
	 * WorldName : New<br>
	 * Blocks Placed : 0
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param p
	 *            The player to check.
	 * @exception Get's
	 *                the information of that player.
	 */

	public String checkInfo(String info, Player p) {
		// The key is the UUID, a dot, then info. For example, "Blocks Placed" is looked up under
		// "<uuid>.Blocks Placed". A dot inside info adds further nesting. Returns null when the
		// key is absent.
		return this.m.PlayerData.getString(p.getUniqueId() + "." + info);
	}

	/**
	 * checkInfo Gets the information from the player, using the player's
	 * username, without having to get the player's username. For example,
	 * player.uuid.yml<br>
	 * 
	 * WorldName : New<br>
	 * Blocks Placed : 0
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param name
	 *            The player username to check.
	 * @exception Get's
	 *                the information of that player.
	 */

	public String checkInfo(String info, String name) {
		// getOfflinePlayer(name) returns a player object even for names never seen on the server.
		// The UUID may therefore match no stored section, and the result is then null.
		OfflinePlayer p = this.m.getServer().getOfflinePlayer(name);
		return this.m.PlayerData.getString(p.getUniqueId() + "." + info);
	}

	/**
	 * checkDouble When checkInfo and getInfo return null, that plugin may just
	 * check for a double, instead of a string.<br>
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param p
	 *            Player to get info from, using player argument.
	 * @return getInfo String converted to Double.
	 */

	public double checkDouble(String info, Player p) {
		// getDouble returns 0 when the key is missing or not a number, so 0 cannot be told apart
		// from absent.
		return this.m.PlayerData.getDouble(p.getUniqueId() + "." + info);
	}

	/**
	 * checkDouble When checkInfo and getInfo return null, that plugin may just
	 * check for a double, instead of a string. This does the same thing as
	 * checkDouble, except using player name argument
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param p
	 *            Player to get info from, using player name argument.
	 * @return getDouble String converted to Double.
	 */

	public double checkDouble(String info, String name) {
		OfflinePlayer p = this.m.getServer().getOfflinePlayer(name);
		return this.m.PlayerData.getDouble(p.getUniqueId() + "." + info);
	}

	/**
	 * getInt Same function as getDouble the only difference is instead of a
	 * double it uses an integer. Useful if you are tired of converting back and
	 * forth.
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param p
	 *            Player to get info from, using player argument.
	 * @return getDouble String converted to Int.
	 */

	public int getInt(String info, Player p) {
		// getInt returns 0 for a missing or non-numeric key.
		return this.m.PlayerData.getInt(p.getUniqueId() + "." + info);
	}

	/**
	 * getInt Same function as getDouble the only difference is instead of a
	 * double it uses an integer. Does the same thing as getInt, except using
	 * player string name argument
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param p
	 *            Player to get info from, using player argument.
	 * @return getInt String converted to Int.
	 */

	public int getInt(String info, String name) {
		OfflinePlayer p = this.m.getServer().getOfflinePlayer(name);
		return this.m.PlayerData.getInt(p.getUniqueId() + "." + info);
	}

	/**
	 * getInfo Gets the information from the player, without having to get the
	 * player's username. Does the same thing as checkInfo, except using player
	 * argument
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param p
	 *            The player to check
	 * @exception Get's
	 *                the information of that player.
	 */

	public String getInfo(String info, Player p) {
		// Same lookup as checkInfo with a Player.
		return this.m.PlayerData.getString(p.getUniqueId() + "." + info);
	}

	/**
	 * getInfo Gets the information from the player, using the player's
	 * username, without having to get the player's username. Does the same
	 * thing as checkInfo, except using player name argument
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param p
	 *            The player's name to check
	 * @exception Get's
	 *                the information of that player.
	 */

	public String getInfo(String info, String name) {
		OfflinePlayer p = this.m.getServer().getOfflinePlayer(name);
		// Same lookup as checkInfo with a name.
		return this.m.PlayerData.getString(p.getUniqueId() + "." + info);
	}

	/**
	 * getDouble This converts a string to a double. Different from getInfo as
	 * it is type double.
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param p
	 *            Player to get the double from.
	 * @return getInfo String converted to Double.
	 */

	public double getDouble(String info, Player p) {
		return this.m.PlayerData.getDouble(p.getUniqueId() + "." + info);
	}

	/**
	 * getDouble This converts a string to a double. Different from getInfo as
	 * it is type double and uses player's name.
	 * 
	 * @param info
	 *            The information to get. Example, "Blocks Placed".
	 * @param p
	 *            Player's name to get the double from.
	 * @return getInfo String converted to Double.
	 */

	public double getDouble(String info, String name) {
		OfflinePlayer p = this.m.getServer().getOfflinePlayer(name);
		return this.m.PlayerData.getDouble(p.getUniqueId() + "." + info);
	}

	/**
	 * setInfo Sets specified information to specified input Once again, these
	 * id's refer to the yml file.
	 * 
	 * @param info
	 *            The information to set. Example, "Blocks Placed".
	 * @param p
	 *            Player to set the information on.
	 * @param input
	 *            The value to set.
	 */

	public void setInfo(String info, Player p, Object input) {
		// Every call saves the file and reloads it, so each set is a disk write on the calling
		// thread.
		this.m.PlayerData.set(p.getUniqueId() + "." + info, input);
		this.m.PlayerData.saveConfig();
		this.m.PlayerData.reloadConfig();
	}

	/**
	 * setInfo Sets specified information to specified input Once again, these
	 * id's refer to the yml file.
	 * 
	 * @param info
	 *            The information to set. Example, "Blocks Placed".
	 * @param name
	 *            Player's name to set the information on.
	 * @param input
	 *            The value to set.
	 */

	public void setInfo(String info, String name, Object input) {
		OfflinePlayer p = this.m.getServer().getOfflinePlayer(name);
		// Writes under the UUID looked up by name, which may be a player who has never joined.
		this.m.PlayerData.set(p.getUniqueId() + "." + info, input);
		this.m.PlayerData.saveConfig();
		this.m.PlayerData.reloadConfig();
	}

	/**
	 * removeInfo Removes specified information from specified player. Once
	 * again, these id's refer to the yml file.
	 * 
	 * @param info
	 *            The information to remove. Example, "Blocks Placed".
	 * @param p
	 *            The Player to get info from.
	 */

	public void removeInfo(String info, Player p) {
		// Saved and reloaded the same way as setInfo.
		this.m.PlayerData.removeKey(p.getUniqueId() + "." + info);
		this.m.PlayerData.saveConfig();
		this.m.PlayerData.reloadConfig();
	}

	/**
	 * removeInfo Removes specified information from specified player. Once
	 * again, these id's refer to the yml file.
	 * 
	 * @param info
	 *            The information to remove. Example, "Blocks Placed".
	 * @param p
	 *            The Player's Name to get info from..
	 */

	public void removeInfo(String info, String name) {
		OfflinePlayer p = this.m.getServer().getOfflinePlayer(name);
		this.m.PlayerData.removeKey(p.getUniqueId() + "." + info);
		this.m.PlayerData.saveConfig();
		this.m.PlayerData.reloadConfig();
	}

	/**
	 * checkExistance See if player exists in player.uuid.yml file, to prevent
	 * errors from creating a player and removing info after, if the player does
	 * not exist at all.
	 * 
	 * @param p
	 *            Player to check info on
	 */

	public boolean checkExistance(Player p) {
		// Only checks whether the top-level UUID section exists, not any particular key.
		if (this.m.PlayerData.contains(p.getUniqueId().toString())) {
			return true;
		}
		return false;
	}

	/**
	 * checkExistance See if player exists in player.uuid.yml file, to prevent
	 * errors from creating a player and removing info after, if the player does
	 * not exist at all.
	 * 
	 * @param name
	 *            Player name to check
	 */

	public boolean checkExistance(String name) {
		// Does the same thing as the previous method but using player name
		// argument instead.
		OfflinePlayer p = this.m.getServer().getOfflinePlayer(name);
		// For an unknown name the looked-up UUID usually has no section, so this returns false.
		if (this.m.PlayerData.contains(p.getUniqueId().toString())) {
			return true;
		}
		return false;
	}

	/**
	 * ignore Makes player ignore all chat.
	 * 
	 * @param String
	 *            Player to add to the ignored Arraylist.
	 */

	public void ignore(Player p) {
		// Duplicates are not checked. The same player can be added twice, and one unignore then
		// removes only one entry.
		this.ignored.add(p);
	}

	/**
	 * unignore Stops player from ignoring all chat.
	 * 
	 * @param String
	 *            Player to remove from the ignored Arraylist.
	 */

	public void unignore(Player p) {
		// List.remove removes only the first matching entry.
		this.ignored.remove(p);
	}

	/**
	 * restrictChat Restricts chat for player. (NOTE) This only sets info for
	 * players.uuid.yml so that it can be used for other use cases.
	 * 
	 * @param Player
	 *            Player to add to the restricted list (playerdata file.)
	 */

	public void restrictChat(Player p) {
		// The stored value is an empty string. The listeners only test for non-null, so any stored
		// value counts as muted.
		this.setInfo("ChatMuted", p, "");
	}

	/**
	 * unrestrictChat Unrestricts chat for player. (NOTE) This only sets info
	 * for players.uuid.yml so that it can be used for other use cases.
	 * 
	 * @param Player
	 *            Player to remove from the restricted list (playerdata file.)
	 */

	public void unrestrictChat(Player p) {
		this.removeInfo("ChatMuted", p);
	}

	/**
	 * restrictChat Restricts chat for player. (NOTE) This only sets info for
	 * players.uuid.yml so that it can be used for other use cases.
	 * 
	 * @param String
	 *            Player to add to the restricted list (playerdata file.)
	 */

	public void restrictChat(String p) {
		// Resolves the name through getOfflinePlayer, so the player does not have to be online.
		this.setInfo("ChatMuted", p, "");
	}

	/**
	 * unrestrictChat Unrestricts chat for player. (NOTE) This only sets info
	 * for players.uuid.yml so that it can be used for other use cases.
	 * 
	 * @param String
	 *            Player to remove from the restricted list (playerdata file.)
	 */

	public void unrestrictChat(String p) {
		this.removeInfo("ChatMuted", this.m.getServer().getPlayer(p));
	}

	/**
	 * HIGHEST priority runs after lower priorities, so this cancel comes late in the chain. This
	 * event can fire off the main server thread.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void ChatMuted(AsyncPlayerChatEvent e) {
		// Any non-null value under "ChatMuted" mutes the player, including "".
		if (this.checkInfo("ChatMuted", e.getPlayer()) != null) {
			e.setCancelled(true);
			this.api.APIc.sendMsg(e.getPlayer(), "&8&l[&4!&8&l] &4Chat is disabled while you are in a event.");
		}
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void CommandMuted(PlayerCommandPreprocessEvent e) {
		// This class only reads "CommandMuted". It is set through setInfo by callers.
		if (this.checkInfo("CommandMuted", e.getPlayer()) != null) {
			e.setCancelled(true);
			this.api.APIc.sendMsg(e.getPlayer(), "&8&l[&4!&8&l] &4Commands are disabled while you are in a event.");
		}
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void Ignored(AsyncPlayerChatEvent e) {
		// Removes ignored players from the recipients of everyone else's messages. Their own
		// messages are still delivered.
		for (Player p : this.ignored) {
			e.getRecipients().remove(p);
		}
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void Freezed(PlayerMoveEvent e) {
		// Any non-null value under "Freezed" freezes the player.
		if (this.checkInfo("Freezed", e.getPlayer()) != null) {
			Location from = e.getFrom();
			Location to = e.getTo();

			// Flooring gives block coordinates. Movement inside the same block column, vertical
			// movement and turning are all allowed.
			double x = Math.floor(from.getX());
			double z = Math.floor(from.getZ());

			if (Math.floor(to.getX()) != x || Math.floor(to.getZ()) != z) {
				// Centres the player in the block. For example, from.x = -3.7 floors to -4 and
				// becomes -3.5.
				x += 0.5;
				z += 0.5;
				// Keeps the original Y, yaw and pitch. Only X and Z are snapped back.
				e.getPlayer().teleport(
						new Location(from.getWorld(), x, from.getY(), z, from.getYaw(), from.getPitch()));
			}
		}
	}

}
