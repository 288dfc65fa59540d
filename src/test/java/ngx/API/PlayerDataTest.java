/*
 * Checks the per-player data kept in playerdata.yml under each player's UUID, reached through a
 * Player or through a name. It also checks the listeners that act on flags stored there: chat
 * muting, command muting, ignoring and freezing. Data set by name for a player who has never
 * joined is found once a player with that name joins.
 */
package ngx.API;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ngx.TestServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class PlayerDataTest extends TestServer {
	playerdata pd;

	@BeforeEach
	public void api() {
		pd = MainAPI.getAPI().APIpd;
	}

	@Test
	public void infoIsKeptByUuidInPlayerdataYml() {
		// One store takes ints, strings and doubles, keyed through a Player or through a name.
		pd.setInfo("Kills", steve, 3);
		pd.setInfo("Rank", "Steve", "gold");
		pd.setInfo("Money", steve, 2.5);
		config file = MainAPI.getAPI().APIcfgm.getNewConfig("playerdata.yml");
		// The path is the UUID followed by the info name, for example "<uuid>.Rank".
		assertEquals("gold", file.getString(steve.getUniqueId() + ".Rank"));
		assertEquals(3, pd.getInt("Kills", "Steve"));
		assertEquals(2.5, pd.getDouble("Money", steve));
		assertEquals("gold", pd.checkInfo("Rank", steve));
		assertEquals("gold", pd.getInfo("Rank", "Steve"));
		assertTrue(pd.checkExistance("Steve"));
		assertFalse(pd.checkExistance(alex));
		// Notch has never joined, so there is no data for him yet.
		assertNull(pd.getInfo("Rank", "Notch")); //Offline
		assertFalse(pd.checkExistance("Notch"));
		pd.setInfo("Rank", "Notch", "iron");
		// The value was set by name before Notch joined and is found on the player who later joins
		// with that name.
		assertEquals("iron", pd.checkInfo("Rank", server.addPlayer("Notch")));

		// Removing one key keeps the player's other keys, so Money survives, and the reload shows
		// the removals reached the file.
		pd.removeInfo("Rank", "Steve");
		pd.removeInfo("Kills", steve);
		file.reloadConfig();
		assertNull(file.getString(steve.getUniqueId() + ".Rank"));
		assertFalse(file.contains(steve.getUniqueId() + ".Kills"));
		assertEquals(2.5, file.getDouble(steve.getUniqueId() + ".Money"));
	}

	@Test
	public void mutedPlayersCanNotChatOrTypeCommands() {
		// The chat listener should cancel Steve's message and warn him once.
		pd.restrictChat(steve);
		AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(steve, new HashSet<Player>());
		server.getPluginManager().callEvent(chat);
		assertTrue(chat.isCancelled());
		assertEquals(Collections.singletonList("§8§l[§4!§8§l] §4Chat is disabled while you are in a event."), steve.messages);

		pd.unrestrictChat("Steve");
		chat = new AsyncPlayerChatEvent(steve, new HashSet<Player>());
		server.getPluginManager().callEvent(chat);
		assertFalse(chat.isCancelled());

		// CommandMuted is a plain info flag, so setting it directly blocks commands.
		pd.setInfo("CommandMuted", "Steve", true);
		PlayerCommandPreprocessEvent command = new PlayerCommandPreprocessEvent(steve);
		server.getPluginManager().callEvent(command);
		assertTrue(command.isCancelled());
	}

	@Test
	public void ignoringPlayersGetNoChat() {
		// Alex is taken out of the recipients of Steve's message, and Steve still receives his
		// own.
		pd.ignore(alex);
		Set<Player> recipients = new HashSet<Player>(Arrays.asList(steve, alex));
		server.getPluginManager().callEvent(new AsyncPlayerChatEvent(steve, recipients));
		assertEquals(Collections.singleton(steve), recipients);
	}

	@Test
	public void aFreezedPlayerIsPutBackIntoTheBlockHeLeft() {
		pd.setInfo("Freezed", steve, true);
		Location start = steve.getLocation();
		// This move changes only the block height (X 10 to 10, Z 5 to 5), so Steve is expected to
		// stay where he was.
		Location from = new Location(start.getWorld(), 10.2, 64, 5.7, 90, 10);
		server.getPluginManager().callEvent(new PlayerMoveEvent(steve, from, new Location(start.getWorld(), 10.9, 65, 5.1, 0, 0)));
		assertSame(start, steve.getLocation());

		// Crossing from block X 10 to 11 puts Steve at the centre of the block he left (10.5, 64,
		// 5.5), keeping the from location's yaw of 90 and pitch of 10.
		server.getPluginManager().callEvent(new PlayerMoveEvent(steve, from, new Location(start.getWorld(), 11.1, 64, 5.7, 0, 0)));
		Location back = steve.getLocation();
		assertEquals(Arrays.asList(10.5, 64.0, 5.5, 90f, 10f),
				Arrays.asList(back.getX(), back.getY(), back.getZ(), back.getYaw(), back.getPitch()));
	}
}
