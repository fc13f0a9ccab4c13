/*
 * Checks the TrollMaster plug-in end to end against an in-memory server. Each test builds a fresh
 * StandInServer, loads the plug-in from plugin.yml and joins two players. It then types command
 * lines, or fires moves, block breaks, joins and quits, through that server. Results are read back
 * from the messages each sender collected, the players' fields and what the world recorded. The
 * trick helper switches troll mode on first, since every trick refuses a sender not in troll mode.
 * The drops helper empties the world's item list so that it returns only the items of one break.
 */
package raldeRix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInSender;
import standin.StandInServer;

/**
 * Loads the plug-in through the stand-in server as a server loads it, then drives each job by a typed command line or by the
 * event the server fires. Troll is an op, Bob a plain player.
 */
class TrollMasterTest {

	/**
	 * Follows the § codes of ChatColor, 7 gray and 6 gold: the plug-in's name in gold inside gray
	 * brackets, then a space.
	 */
	static final String PREFIX = "§7[§6TrollMaster§7] ";
	/**
	 * The eleven trick names; the refusal tests loop over this list, so a trick missing from it
	 * goes unchecked there.
	 */
	static final List<String> TRICKS = List.of("freeze", "anvil", "burn", "fakeop", "bolt", "crash", "drug", "dropinv", "dropitem", "randomore", "launch");

	StandInServer server;
	JavaPlugin plugin;
	StandInPlayer troll, bob;

	@BeforeEach
	void load() throws Exception {
		// the plug-in's lists are static, and outlive one server
		raldeRixCommand.list.clear();
		freeze.list.clear();
		anvil.list.clear();
		oreChanger.list.clear();
		// Its constructor makes it the server that Bukkit's static methods answer from, so it must
		// exist before load enables the plug-in.
		server = new StandInServer();
		// Reads plugin.yml from the test class path; the plug-in it returns is the one
		// Main.getPlugin must report.
		plugin = server.load(getClass().getClassLoader());
		troll = server.join("Troll");
		troll.setOp(true);
		bob = server.join("Bob");
	}

	void type(StandInSender sender, String line) {
		server.dispatchCommand(sender, line);
	}

	/**
	 * Throws IndexOutOfBoundsException when the sender has received no message yet.
	 */
	String last(StandInSender sender) {
		return sender.messages.get(sender.messages.size() - 1);
	}

	/** Troll switches troll mode on and plays the trick on Bob. */
	void trick(String command) {
		type(troll, "/troll");
		type(troll, "/" + command + " Bob");
	}

	/** What drops, by type, when the player breaks a block of this type at his feet. */
	List<Material> drops(StandInPlayer player, Material type) {
		server.world.items.clear();
		Block block = server.world.getBlockAt(player.getLocation());
		block.setType(type);
		// The break event reaches the plug-in before the server drops one item of the block's
		// type, so a listener can switch that drop off.
		server.breakBlock(player, block);
		return server.world.items.stream().map(item -> item.getItemStack().getType()).toList();
	}

	@Test
	void enableCreatesMainAndRegistersEveryCommand() {
		assertSame(plugin, Main.getPlugin());
		for (String command : TRICKS) {
			// The console is no player, so each command answers with the online-only refusal,
			// whatever the target.
			type(server.console, "/" + command + " Bob");
			assertEquals("§cDu musst auf dem Server online sein um diesen Command nutzen zu können!", last(server.console), command);
		}
		type(server.console, "/troll");
		assertEquals("§cDu musst auf dem Server online sein um diesen Command nutzen zu können!", last(server.console));
	}

	@Test
	void trollTogglesTrollMode() {
		type(troll, "/troll");
		assertEquals(PREFIX + "§9Der Ralderix wurde aktiviert!", last(troll));
		assertEquals(GameMode.CREATIVE, troll.getGameMode());
		assertFalse(bob.canSee(troll));
		type(troll, "/ralderix");
		assertEquals(PREFIX + "§9Der Ralderix wurde deaktiviert!", last(troll));
		assertEquals(GameMode.SURVIVAL, troll.getGameMode());
		assertTrue(bob.canSee(troll));
	}

	@Test
	void freezeCancelsMovesUntilRepeated() {
		// start is taken before the trick so that assertSame can show the cancelled move never
		// replaced Bob's Location object.
		Location start = bob.getLocation(), away = new Location(server.world, 9, 64, 9);
		trick("freeze");
		server.move(bob, away);
		assertSame(start, bob.getLocation());
		type(troll, "/freeze Bob");
		server.move(bob, away);
		assertSame(away, bob.getLocation());
	}

	@Test
	void anvilAppearsAboveEachMoveUntilRepeated() {
		trick("anvil");
		server.move(bob, new Location(server.world, 9, 64, 9));
		// haunted must reach the anvil command for this test to pass; the repeat turns the trick
		// off, so the move to (20, 64, 20) adds nothing.
		type(troll, "/haunted Bob");
		server.move(bob, new Location(server.world, 20, 64, 20));
		// The one anvil hangs at (0, 69, 0), five blocks above Bob's start at (0.5, 64, 0.5) and
		// not above (9, 64, 9), as the move event fires before Bob is moved.
		assertEquals(Map.of(List.of(0, 69, 0), Material.ANVIL), server.world.blocks);
	}

	@Test
	void burnSetsTargetOnFire() {
		trick("burn");
		// Integer.MAX_VALUE ticks keep Bob burning for as long as an int allows.
		assertEquals(Integer.MAX_VALUE, bob.getFireTicks());
		assertEquals(PREFIX + "§9Der Spieler §6Bob§9 hat Feuer unterm Hintern!", last(troll));
	}

	@Test
	void fakeopShowsTargetAFakeNoticeOnly() {
		trick("fakeop");
		assertEquals("§7[Server: Made Bob a server operator]", last(bob));
		// Only a message reaches Bob; his op flag stays false.
		assertFalse(bob.isOp());
	}

	@Test
	void boltStrikesWhereTargetStands() {
		trick("bolt");
		assertEquals(List.of(bob.getLocation()), server.world.strikes.stream().map(strike -> strike.getLocation()).toList());
	}

	@Test
	void crashKicksTargetWithAFakeError() {
		trick("crash");
		assertFalse(bob.isOnline());
		// Kicking also quits Bob on the server, so isOnline turns false.
		assertTrue(bob.kickReason.endsWith("Bad packet id 66"));
	}

	@Test
	void drugGivesThreeEffectsForTwentySeconds() {
		trick("drug");
		// 400 ticks is the twenty seconds of the test name at 20 ticks a second; the list follows
		// the order the effects were added, since the player keeps them in insertion order.
		assertEquals("[CONFUSION for 400 ticks, amplifier 100, SLOW for 400 ticks, amplifier 3, WEAKNESS for 400 ticks, amplifier 5]",
				bob.getActivePotionEffects().toString());
	}

	@Test
	void dropinvDropsEverySlotTheArmourAndTheOffHand() {
		PlayerInventory inventory = bob.getInventory();
		inventory.setItem(0, new ItemStack(Material.DIRT, 5));
		inventory.setItem(35, new ItemStack(Material.STONE));
		inventory.setHelmet(new ItemStack(Material.IRON_HELMET));
		inventory.setItemInOffHand(new ItemStack(Material.ANVIL));
		trick("dropinv");
		// Each stack lies with pickup delay 60; the list pins the drop order: slot 0, the helmet,
		// the off hand, then slot 35.
		assertEquals(List.of("DIRT x 5 60", "IRON_HELMET x 1 60", "ANVIL x 1 60", "STONE x 1 60"),
				server.world.items.stream().map(item -> item.getItemStack() + " " + item.getPickupDelay()).toList());
		assertNull(inventory.getItem(35));
		assertNull(inventory.getHelmet());
		assertNull(inventory.getItemInOffHand());
	}

	@Test
	void dropitemThrowsTheHeldStack() {
		bob.getInventory().setItem(0, new ItemStack(Material.DIRT, 5));
		trick("dropitem");
		// The held stack lands at Bob's feet, (0.5, 64.0, 0.5) after join, with pickup delay 0,
		// unlike dropinv's 60.
		assertEquals("[DIRT x 5 at (0.5, 64.0, 0.5), pickup delay 0]", server.world.items.toString());
		assertNull(bob.getInventory().getItem(0));
	}

	@Test
	void launchThrowsTargetStraightUp() {
		// facing east and looking up
		server.move(bob, new Location(server.world, 0, 64, 0, -90, -30));
		// x and z are 0 and y is 180, so neither the yaw of -90 nor the pitch of -30 set above
		// shows in the result.
		trick("launch");
		assertEquals("(0.0, 180.0, 0.0)", bob.getVelocity().toString());
	}

	@Test
	void randomoreChangesOnlyTheTargetsOreDrops() {
		trick("randomore");
		// Coal ore may turn into any of the seven ores, coal included, but still gives exactly one
		// drop.
		List<Material> dropped = drops(bob, Material.COAL_ORE);
		assertEquals(1, dropped.size());
		assertTrue(List.of(Material.IRON_ORE, Material.GOLD_ORE, Material.DIAMOND_ORE, Material.COAL_ORE, Material.LAPIS_ORE,
				Material.REDSTONE_ORE, Material.EMERALD_ORE).contains(dropped.get(0)));
		// Stone is not an ore, so Bob still gets stone.
		assertEquals(List.of(Material.STONE), drops(bob, Material.STONE));
		// Troll is not the target, so his iron ore drops as iron ore.
		assertEquals(List.of(Material.IRON_ORE), drops(troll, Material.IRON_ORE));
		// Repeating the command ends the trick for Bob.
		type(troll, "/randomore Bob");
		assertEquals(List.of(Material.IRON_ORE), drops(bob, Material.IRON_ORE));
	}

	@Test
	void joiningPlayerCannotSeeTrolls() {
		type(troll, "/troll");
		// Carl joins after Troll switched troll mode on, so the join handler must hide Troll from
		// him.
		assertFalse(server.join("Carl").canSee(troll));
	}

	@Test
	void quittingEndsTrollMode() {
		type(troll, "/troll");
		server.quit(troll);
		// The list of players in troll mode is static; quitting must remove Troll from it.
		assertFalse(raldeRixCommand.list.contains(troll));
	}

	@Test
	void everyCommandRefusesAPlayerWithoutRights() {
		for (String command : TRICKS) {
			type(bob, "/" + command + " Troll");
			assertEquals(PREFIX + "§cDazu hast du keine Rechte!", last(bob), command);
		}
		type(bob, "/troll");
		assertEquals(PREFIX + "§cDazu hast du keine Rechte!", last(bob));
	}

	@Test
	void permissionHolderNeedsTrollModeOneArgumentAndAPlayerOnline() {
		// The player's set matches the permission name exactly, case included.
		bob.permissions.add("TrollMaster.troll");
		for (String command : TRICKS) {
			type(bob, "/" + command + " Troll");
			// Rights alone are not enough: even with a valid online target, each trick still asks
			// for /troll first.
			assertEquals(PREFIX + "§cBitte aktiviere zuerst den Ralderix mit /troll", last(bob), command);
		}
		type(bob, "/troll");
		assertEquals(GameMode.CREATIVE, bob.getGameMode());
		for (String command : TRICKS) {
			type(bob, "/" + command);
			// Only the start is checked, since the usage after it names each command.
			assertTrue(last(bob).startsWith(PREFIX + "§cBitte benutze /"), command);
			type(bob, "/" + command + " Nobody");
			assertEquals(PREFIX + "§cDer Spieler Nobody ist nicht online!", last(bob), command);
		}
		// An argument after /troll is refused with the usage of ralderix, the name that
		// trollTogglesTrollMode uses to switch troll mode off.
		type(bob, "/troll now");
		assertEquals(PREFIX + "§cBitte benutze /ralderix", last(bob));
	}
}
