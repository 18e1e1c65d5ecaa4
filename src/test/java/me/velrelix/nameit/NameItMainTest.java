/*
 * Loads the plugin named in plugin.yml through StandInServer and checks its nameit and loreit
 * commands by what they leave on the held item and in the sender's messages. Each test builds a
 * StandInPlayer that holds an item and has a list of permission nodes, dispatches a command line,
 * then reads the display name or lore back from the item's meta. JUnit makes a new instance for
 * each test, so each test gets its own server and the plugin's onEnable runs again. The last test
 * sets the bukkit.version property that the Bukkit stub reads.
 */
package me.velrelix.nameit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

import server.StandInServer;
import server.StandInServer.StandInPlayer;

public class NameItMainTest {
	private final StandInServer server = new StandInServer();

	/**
	 * Needed because the server field's initializer throws a checked Exception, which Java makes
	 * every constructor declare.
	 */
	public NameItMainTest() throws Exception {
	}

	/**
	 * Each call gets a fresh player holding a plain stick, so an earlier dispatch leaves no name,
	 * lore or messages behind.
	 */
	private StandInPlayer run(String line, String... permissions) {
		StandInPlayer player = new StandInPlayer(new ItemStack(Material.STICK), permissions);
		server.dispatch(player, line);
		return player;
	}

	@Test
	public void nameitNamesTheHeldItem() {
		StandInPlayer player = run("/nameit &aMy Sword", "nameit.rename", "nameit.colors");
		assertEquals("§aMy Sword", player.item.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("§l§3NamedIt!"), player.messages);
		// Without nameit.colors the ampersand codes stay as typed.
		assertEquals("&aMy Sword", run("/nameit &aMy Sword", "nameit.rename").item.getItemMeta().getDisplayName());
		List<String> console = new ArrayList<String>();
		// A method reference gives a CommandSender that is not a Player, which takes the console
		// branch.
		server.dispatch(console::add, "/nameit x");
		assertEquals(Arrays.asList("§lOnly players can use this!"), console);
	}

	@Test
	public void nameitAloneShowsUsageAndColourChart() {
		List<String> messages = run("/nameit", "nameit.rename").messages;
		assertEquals(14, messages.size());
		assertEquals("§lUsage: /nameit <yourtxt>", messages.get(0));
		assertEquals("§2&2  §r§a  &A", messages.get(4));
	}

	@Test
	public void loreitReplacesTheLoreWithOneLineAWord() {
		StandInPlayer player = run("/loreit old", "nameit.lore");
		// The same player runs loreit twice, so the second lore must replace the first rather than
		// add to it.
		server.dispatch(player, "/loreit sharp edge");
		assertEquals(Arrays.asList("sharp", "edge"), player.item.getItemMeta().getLore());
		assertEquals(Arrays.asList("§l§3LoredIt!", "§l§3LoredIt!"), player.messages);
	}

	@Test
	public void loreitAloneShowsUsage() {
		List<String> messages = run("/loreit", "nameit.lore").messages;
		assertEquals(2, messages.size());
		assertEquals("§lUsage: /loreit <yourtxt>", messages.get(0));
	}

	@Test
	public void eachCommandNeedsItsOwnNodeOrTheWildcard() {
		StandInPlayer player = run("/nameit x", "nameit.lore", "nameit.colors");
		// The plugin returns false here, so the server stub adds the bare /nameit after the
		// plugin's own message.
		assertEquals(Arrays.asList("§l§cYou don't have the right permission!", "/nameit"), player.messages);
		assertNull(player.item.getItemMeta().getDisplayName());
		assertNull(run("/loreit x", "nameit.rename").item.getItemMeta().getLore());
		// The wildcard node alone grants both commands and the colour codes.
		assertEquals("§ax", run("/nameit &ax", "nameit.*").item.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("x"), run("/loreit x", "nameit.*").item.getItemMeta().getLore());
	}

	@Test
	public void emptyHandIsToldToHoldAnItem() {
		for (String line : new String[] {"/nameit x", "/loreit x"}) {
			// An AIR stack has null meta in the ItemStack stub, the case the plugin must catch
			// before editing.
			StandInPlayer player = new StandInPlayer(new ItemStack(Material.AIR), "nameit.*");
			server.dispatch(player, line);
			assertEquals("§lHole an item!", player.messages.get(0));
		}
	}

	@Test
	public void oldServersEditTheItemInHand() {
		System.setProperty("bukkit.version", "1.8.8");
		try {
			// Because getInventory returns null, this passes only if the plugin takes the item
			// from getItemInHand on this version.
			StandInPlayer player = new StandInPlayer(new ItemStack(Material.STICK), "nameit.*") {
				public PlayerInventory getInventory() {
					return null;
				}
			};
			server.dispatch(player, "/nameit x");
			server.dispatch(player, "/loreit y");
			assertEquals("x", player.item.getItemMeta().getDisplayName());
			assertEquals(Arrays.asList("y"), player.item.getItemMeta().getLore());
		} finally {
			// Cleared in finally so a failed assertion does not leave the old version set for
			// later tests in the same JVM.
			System.clearProperty("bukkit.version");
		}
	}
}
