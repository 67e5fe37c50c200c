/*
 * Exercises the plugin through the console-driven Server, capturing standard output and comparing
 * it with expected transcripts. Before each test, start redirects output and builds a fresh
 * server, which loads and enables the plugin named in plugin.yml. Each run call feeds lines
 * prefixed with a sender name and returns only what those lines printed. enableAndDisable reads
 * log records instead of output.
 */
package me.velredor.SexyKits;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class sexykitsTest {
	/**
	 * Expected inventory dump: four chainmail armour pieces, each with PROTECTION_ENVIRONMENTAL
	 * level 1, and an open holds map that each test completes; pvp swaps CHAINMAIL for IRON.
	 */
	private static final String CHAINMAIL = "wears [CHAINMAIL_BOOTS{p}, CHAINMAIL_LEGGINGS{p}, CHAINMAIL_CHESTPLATE{p}, CHAINMAIL_HELMET{p}] holds {".replace("{p}", "{PROTECTION_ENVIRONMENTAL=1}");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
	}

	// Runs `first line` for each line.
	private String run(String first, String... lines) {
		// Discards earlier output so the result covers only these lines.
		out.reset();
		try {
			for (String line : lines) {
				server.run(first + " " + line);
			}
			return out.toString("UTF-8");
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void enableAndDisable() throws Exception {
		StringBuilder log = new StringBuilder();
		Logger logger = Logger.getLogger(sexykits.class.getName());
		// Append returns the builder, never null, so the filter always rejects: messages are
		// collected but never published to the console.
		logger.setFilter(record -> log.append(record.getMessage()) == null);
		new Server().run("stop");
		logger.setFilter(null);
		assertEquals("SexyKits is Enabled!SexyKits is Disabled!", log.toString());
	}

	@Test
	public void soup() {
		assertEquals("Ann: \u00A76You have gained more soup!\nwears [null, null, null, null] holds {MUSHROOM_SOUP=32}\n", run("Ann", "grant SexyKits.Soup", "/soup", "inv"));
	}

	@Test
	public void pvp() {
		assertEquals(CHAINMAIL.replace("CHAINMAIL", "IRON") + "DIAMOND_SWORD{DAMAGE_ALL=1}=1, MUSHROOM_SOUP=32}\n", run("Bob", "grant SexyKits.PvP", "/pvp", "inv"));
	}

	@Test
	public void archer() {
		assertEquals(CHAINMAIL + "BOW{ARROW_DAMAGE=2, ARROW_INFINITE=1}=1, ARROW=1, MUSHROOM_SOUP=32}\n", run("Cy", "grant SexyKits.Archer", "/archer", "inv"));
	}

	@Test
	public void console() {
		assertEquals("console: \u00A7cYou must be a player to perform this command.\n", run("console", "/pvp"));
	}

	@Test
	public void itemSpawn() {
		for (Material type : Material.values()) {
			// Every material except DIRT must be removed on spawn.
			assertEquals(type == Material.DIRT ? "stays\n" : "removed\n", run("spawn", type.name()));
		}
	}

	@Test
	public void deathClearsDropsAndFreesTheKit() {
		// First /pvp gives the kit and prints nothing, the second is refused, death leaves an
		// empty drop list, and the last /pvp succeeds silently.
		assertEquals("Dan: \u00A7cOnly one kit per life!\ndrops []\n", run("Dan", "grant SexyKits.PvP", "/pvp", "/pvp", "die", "/pvp"));
	}

	@Test
	public void oneKitPerLifeButSoupAlways() {
		String refused = "Eve: \u00A7cOnly one kit per life!\n";
		assertEquals(refused + refused + "Eve: \u00A76You have gained more soup!\n",
				run("Eve", "grant SexyKits.PvP", "grant SexyKits.Archer", "grant SexyKits.Soup", "/archer", "/pvp", "/archer", "/soup"));
	}

	@Test
	public void permissionRefusalsAndArguments() {
		// Only the three calls without arguments print a refusal, and the wording differs by
		// command; calls with "x" print nothing.
		assertEquals("Fay: \u00A7cNo permissions.\nFay: \u00A7cNo Permissions!\nFay: \u00A7cNo Permissions!\n", run("Fay", "/soup", "/pvp", "/archer", "/soup x", "/pvp x", "/archer x"));
	}
}
