/*
 * Runs the five-command plug-in that checks a separate chucktesta permission for each command and
 * refuses the console, without any config. The alice helper grants one permission and runs one
 * command as alice, so each test sets up exactly the right it needs.
 */
package me.ixderio.chucktesta;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.ConsoleServer;

public class ChucktestaCommandsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ConsoleServer server;

	@Before
	public void start() throws Exception {
		server = new ConsoleServer(folder.getRoot());
	}

	/**
	 * Returns alice's live message list, so it keeps growing across calls unless cleared.
	 */
	private List<String> alice(String command, String permission) {
		server.run("console perm alice " + permission);
		server.run("alice " + command);
		return server.player("alice").messages;
	}

	@Test
	public void godmodeTellsTheJoke() {
		// A permitted player gets a blank line before the joke, and five lines in all.
		List<String> messages = alice("godmode", "chucktesta.fakegod");
		assertEquals(Arrays.asList("", "\u00A7cYou Probably thought that command was real..."), messages.subList(0, 2));
		assertEquals(5, messages.size());
	}

	@Test
	public void realgodmodeSetsThePlayerOnFire() {
		assertEquals(3, alice("realgodmode", "chucktesta.fakerealgod").size());
		assertEquals(10000, server.player("alice").fireTicks);
	}

	@Test
	public void ctcListsTheCommands() {
		assertEquals("\u00A77/OPself", alice("ctc", "chucktesta.ctc").get(5));
	}

	@Test
	public void flyKillsThePlayer() {
		assertEquals(Arrays.asList("\u00A79When will you learn?"), alice("fly", "chucktesta.fakefly"));
		assertEquals(0, server.player("alice").health, 0);
	}

	@Test
	public void opselfAccusesTheSenderToTheFirstPlayerOnly() {
		// Bob comes online first; the accusation reaches him and not alice, the sender.
		server.player("bob");
		assertEquals(0, alice("opself", "chucktesta.opself").size());
		assertEquals(Arrays.asList("\u00A7dConsole: \u00A7aalice\u00A7b Keeps Greifing stuff, SOMEONE BAN HIM, he asked for it."),
				server.player("bob").messages);
	}

	@Test
	public void refusesPlayersWithoutThePermissionAndTheConsole() {
		server.player("bob");
		for (String command : new String[] { "godmode", "realgodmode", "ctc", "fly", "opself" }) {
			// A permission named other grants none of the five commands.
			assertEquals(Arrays.asList("\u00A7cYOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!"), alice(command, "other"));
			// Cleared because the next alice call returns this same list.
			server.player("alice").messages.clear();
			// The console holds op yet is refused for not being a player, one line per command.
			server.run("console " + command);
		}
		// The refused commands left alice unburnt and at full health, and bob without any
		// broadcast.
		assertEquals(0, server.player("alice").fireTicks);
		assertEquals(20, server.player("alice").health, 0);
		assertEquals(0, server.player("bob").messages.size());
		assertEquals(Collections.nCopies(5, "To prevent Errors, this command has been disabled to all but Players."),
				server.console.messages);
	}
}
