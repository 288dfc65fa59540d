/*
 * Exercises the helpers reached through MainAPI.getAPI() against a started server with the players
 * Steve and Alex. Each test checks a visible effect: messages a player received, YAML written
 * under plugins/NGX-Core, packets queued on a connection, inventory slots or scheduler state.
 * JUnit runs the @BeforeEach here after TestServer's, so the API belongs to the server started for
 * the same test. Every test gets a fresh temporary folder, so files such as test.yml never carry
 * over between tests.
 */
package ngx.API;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_8_R2.PacketPlayOutPlayerListHeaderFooter;
import ngx.TestServer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R2.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class MainAPITest extends TestServer {
	MainAPI api;

	@BeforeEach
	public void api() {
		api = MainAPI.getAPI();
	}

	@Test
	public void chatConvertsAndBroadcastReachesEveryone() {
		// "&a" becomes the section-sign colour code, and "%>>" becomes "»".
		assertEquals("§aHi » you", api.APIc.convert("&aHi %>> you"));
		// Steve gets the direct message and then the broadcast, while Alex gets only the
		// broadcast, so sendMsg reaches one player and broadcast reaches both.
		api.APIc.sendMsg(steve, "&bto %>> Steve");
		api.APIbc.broadcast("&call");
		assertEquals(Arrays.asList("§bto » Steve", "§call"), steve.messages);
		assertEquals(Collections.singletonList("§call"), alex.messages);
	}

	@Test
	public void configSavesReloadsAndRemovesKeys() throws Exception {
		// The first call creates plugins/NGX-Core/test.yml, which is the file read back below.
		config cfg = api.APIcfgm.getNewConfig("test.yml");
		cfg.set("a.b", 1);
		cfg.set("a.list", Arrays.asList("x", "y"));
		cfg.saveConfig();
		// This is set after the save, so reloading from the file is expected to drop it.
		cfg.set("a.unsaved", true);
		cfg.reloadConfig();
		assertFalse(cfg.contains("a.unsaved"));
		assertEquals(1, cfg.getInt("a.b"));
		assertEquals(Arrays.asList("x", "y"), cfg.getStringList("a.list"));

		// After a.b is removed and the config saved, only the list remains, written in block style
		// with a two-space indent.
		cfg.removeKey("a.b");
		cfg.saveConfig();
		String file = new String(Files.readAllBytes(new File(dir, "plugins/NGX-Core/test.yml").toPath()), "UTF-8");
		assertEquals("a:\n  list:\n  - x\n  - y\n", file);
	}

	@Test
	public void commandsRunAsConsoleOrPlayer() throws Exception {
		final List<CommandSender> senders = new ArrayList<CommandSender>();
		// The arguments are an executor, a command name and a no-permission message; returning the
		// true from senders.add marks the command handled.
		api.APIr.register(new CommandExecutor() {
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
				return senders.add(sender);
			}
		}, "addons", "&4No Permission.");
		// sendConsole runs the command as the server console and sendPlayer runs it as the given
		// player, recorded in call order.
		api.APIsc.sendConsole("addons");
		api.APIsc.sendPlayer(steve, "addons");
		assertEquals(Arrays.asList(server.getConsoleSender(), steve), senders);
	}

	@Test
	public void registeredListenersGetEvents() {
		final List<Player> chatted = new ArrayList<Player>();
		api.APIr.register(new Listener() {
			@EventHandler
			public void onChat(AsyncPlayerChatEvent e) {
				chatted.add(e.getPlayer());
			}
		});
		// Calling the event through the plugin manager shows that register hooked up the
		// @EventHandler method.
		server.getPluginManager().callEvent(new AsyncPlayerChatEvent(alex, new HashSet<Player>()));
		assertEquals(Collections.singletonList(alex), chatted);
	}

	@Test
	public void tablistSendsHeaderAndFooter() {
		// Each call sends its own packet, so four calls queue four packets, with the header in
		// field a and the footer in b.
		tablist.setTablistHeader(steve, "Top");
		tablist.setTablistFooter(steve, "Bottom");
		// Apostrophes and backslashes must reach the packet text unchanged.
		tablist.setTablistHeader(steve, "Steve's \\o/");
		tablist.setTablistFooter(steve, "It's \\o/");
		List<?> sent = steve.getHandle().playerConnection.sent;
		assertEquals("Top", ((PacketPlayOutPlayerListHeaderFooter) sent.get(0)).a.getText());
		assertEquals("Bottom", ((PacketPlayOutPlayerListHeaderFooter) sent.get(1)).b.getText());
		assertEquals("Steve's \\o/", ((PacketPlayOutPlayerListHeaderFooter) sent.get(2)).a.getText());
		assertEquals("It's \\o/", ((PacketPlayOutPlayerListHeaderFooter) sent.get(3)).b.getText());
	}

	@Test
	public void cooldownCancelsTheQueuedTask() {
		Map<UUID, Integer> time = new HashMap<UUID, Integer>(), task = new HashMap<UUID, Integer>();
		UUID uuid = steve.getUniqueId();
		// The id of a repeating task with a period of 20 ticks, which preCooldown is expected to
		// cancel.
		int id = server.getScheduler().scheduleSyncRepeatingTask(null, null, 0, 20);
		task.put(uuid, id);
		// Expected to store 5 for Steve in time, cancel his queued task and remove it from task.
		api.APIcd.preCooldown(time, task, 5, uuid);
		assertEquals(Integer.valueOf(5), time.get(uuid));
		assertTrue(task.isEmpty());
		assertFalse(server.getScheduler().isQueued(id));

		// With no task entry, stopCooldown only clears the time.
		api.APIcd.stopCooldown(time, task, uuid);
		assertTrue(time.isEmpty());
		// This relies on the scheduler giving the next task the id id + 1.
		task.put(uuid, server.getScheduler().scheduleSyncRepeatingTask(null, null, 0, 20));
		api.APIcd.stopCooldown(time, task, uuid);
		assertTrue(task.isEmpty());
		assertFalse(server.getScheduler().isQueued(id + 1));
	}

	@Test
	public void locationsAreLoggedAndChecked() {
		// Fractional coordinates make exact and block logging differ: X 10.7 floors to 10, and Z
		// -3.2 floors to -4.
		steve.teleport(new Location(steve.getLocation().getWorld(), 10.7, 64, -3.2, 90, 0));
		config cfg = api.APIcfgm.getNewConfig("locations.yml");
		api.APIl.logLoc(cfg, "exact", steve);
		api.APIl.logLocBlock(cfg, "block", steve);
		api.APIl.logPointerLoc(cfg, "pointer", steve);
		// Reopened so that the assertions read what was saved to locations.yml.
		cfg = api.APIcfgm.getNewConfig("locations.yml");
		assertEquals("world", cfg.getString("exact.World"));
		assertEquals(Arrays.asList(10.7, 64.0, -3.2, 90.0), Arrays.asList(cfg.getDouble("exact.X"),
				cfg.getDouble("exact.Y"), cfg.getDouble("exact.Z"), cfg.getDouble("exact.Yaw")));
		// Only the stored world and block (10, 64, -4) match; one block off in X, or another
		// world, gives false.
		assertTrue(api.APIl.checkIf(cfg, "block", "world", 10, 64, -4));
		assertFalse(api.APIl.checkIf(cfg, "block", "world", 11, 64, -4));
		assertFalse(api.APIl.checkIf(cfg, "block", "nether", 10, 64, -4));
		// The pointer entry matches (5, 64, -4), not Steve's own block.
		assertTrue(api.APIl.checkIf(cfg, "pointer", "world", 5, 64, -4));
		// An unknown key gives false rather than an error.
		assertFalse(api.APIl.checkIf(cfg, "nowhere", "world", 0, 0, 0));
	}

	@Test
	public void chestGuiItemsLandInTheirSlot() {
		// 27 slots are three rows of nine.
		Inventory inv = new CraftInventory(27);
		// Column 3, row 2 lands in slot (2 - 1) * 9 + (3 - 1) = 11, so both coordinates count from
		// 1; (1, 3) gives 18 and (9, 3) gives 26.
		api.APIcg.addItem(inv, Material.STONE, 2, 1, 3, 2);
		api.APIcg.addItem(inv, "Name", "Lore", Material.DIAMOND, 1, 0, 1, 3);
		api.APIcg.addItem(inv, "List", new ArrayList<String>(Arrays.asList("a", "b")), Material.CHEST, 1, 0, 9, 3);
		assertEquals(Arrays.asList(Material.STONE, 2, (short) 1), Arrays.asList(inv.getItem(11).getType(),
				inv.getItem(11).getAmount(), inv.getItem(11).getDurability()));
		assertEquals("Name", inv.getItem(18).getItemMeta().getDisplayName());
		assertEquals(Collections.singletonList("Lore"), inv.getItem(18).getItemMeta().getLore());
		assertEquals(Arrays.asList("a", "b"), inv.getItem(26).getItemMeta().getLore());
	}

	@Test
	public void inventoryConvertsToBlocksAndGivesItems() {
		// 20 diamonds make 2 blocks (18 diamonds) with 2 left over, and 40 make 4 blocks with 4
		// left over.
		int[][] cases = { { 9, 1, 0 }, { 20, 2, 2 }, { 27, 3, 0 }, { 40, 4, 4 } }; // amount, blocks, leftover
		for (int[] c : cases) {
			// A new player for each case, so each inventory starts empty.
			CraftPlayer p = server.addPlayer("P" + c[0]);
			ItemStack diamonds = new ItemStack(Material.DIAMOND, c[0]);
			p.getInventory().addItem(diamonds);
			api.APIi.convertToBlock(diamonds, p, Material.DIAMOND_BLOCK, Material.DIAMOND, 1);
			assertEquals(Material.DIAMOND_BLOCK, p.getInventory().getItem(0).getType());
			assertEquals(c[1], p.getInventory().getItem(0).getAmount());
			ItemStack leftover = p.getInventory().getItem(1);
			assertEquals(c[2], leftover == null ? 0 : leftover.getAmount());
		}
		// With two stacks of 9, converting one stack turns it into blocks and leaves the other 9
		// diamonds in slot 1.
		CraftPlayer p = server.addPlayer("Two");
		p.getInventory().addItem(new ItemStack(Material.DIAMOND, 9), new ItemStack(Material.DIAMOND, 9));
		api.APIi.convertToBlock(new ItemStack(Material.DIAMOND, 9), p, Material.DIAMOND_BLOCK, Material.DIAMOND, 1);
		assertEquals(Arrays.asList(Material.DIAMOND_BLOCK, Material.DIAMOND, 9), Arrays.asList(p.getInventory().getItem(0)
				.getType(), p.getInventory().getItem(1).getType(), p.getInventory().getItem(1).getAmount()));

		List<String> lore = new ArrayList<String>(Arrays.asList("shiny"));
		// Lore may be given as a list or as a single string, and the items fill Steve's first free
		// slots in order.
		api.APIi.GiveItem(steve, Material.STONE, 3, "Rock", lore);
		api.APIi.GiveItem(steve, Material.STONE, 1, "Pebble", "small");
		ItemStack rock = steve.getInventory().getItem(0), pebble = steve.getInventory().getItem(1);
		assertEquals(Arrays.asList(3, "Rock", Collections.singletonList("shiny")),
				Arrays.asList(rock.getAmount(), rock.getItemMeta().getDisplayName(), rock.getItemMeta().getLore()));
		assertEquals(Collections.singletonList("small"), pebble.getItemMeta().getLore());
	}

	@Test
	public void bukkitListsPluginsAndTheRootFolder() {
		// Only NGX-Core is loaded, and the root folder is the server folder as an absolute path.
		assertEquals(Collections.singletonList("NGX-Core"), api.APIb.getPluginList());
		assertEquals(dir.getAbsolutePath(), api.APIb.getRootFolder());
	}

	@Test
	public void entitiesAreFoundByUuidUntilKilled() {
		// Lookup by UUID finds a living entity until kill removes it; an unknown UUID gives null,
		// and Steve is still found after Alex is killed.
		assertSame(alex, api.APIefuuid.getLivingEntity(alex.getUniqueId()));
		assertNull(api.APIefuuid.getLivingEntity(UUID.randomUUID()));
		api.APIk.kill(alex);
		assertNull(api.APIefuuid.getLivingEntity(alex.getUniqueId()));
		assertSame(steve, api.APIefuuid.getLivingEntity(steve.getUniqueId()));
	}
}
