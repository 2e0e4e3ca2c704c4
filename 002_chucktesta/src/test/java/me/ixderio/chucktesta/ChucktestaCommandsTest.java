/*
 * Runs the five-command plug-in, which has no config and no permission checks, so the console and
 * any player get each joke. Each test reads a sender's accumulated messages directly.
 */
package me.ixderio.chucktesta;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.ConsoleServer;

public class ChucktestaCommandsTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private ConsoleServer server;

  @Before
  public void start() throws Exception
  {
    server = new ConsoleServer(folder.getRoot());
  }

  @Test
  public void godmodeTellsTheJokeWithABlankLineFirstForTheConsole()
  {
    // ConsoleServer strips a leading slash, so /godmode runs godmode.
    server.run("alice /godmode");
    server.run("console godmode");
    // A player gets four lines starting with the joke; the console gets a blank line before it.
    assertEquals(4, server.player("alice").messages.size());
    assertEquals("\u00A7cYou Probably thought that command was real...", server.player("alice").messages.get(0));
    assertEquals(Arrays.asList("", "\u00A7cYou Probably thought that command was real..."), server.console.messages.subList(0, 2));
  }

  @Test
  public void realgodmodeSetsThePlayerOnFire()
  {
    server.run("alice realgodmode");
    assertEquals(10000, server.player("alice").fireTicks);
    assertEquals(3, server.player("alice").messages.size());
  }

  @Test
  public void ctcListsTheCommands()
  {
    server.run("alice ctc");
    assertEquals("\u00A77/OPself", server.player("alice").messages.get(5));
  }

  @Test
  public void flyKillsThePlayer()
  {
    server.run("alice fly");
    assertEquals(0, server.player("alice").health, 0);
    assertEquals(Arrays.asList("\u00A79When will you learn?"), server.player("alice").messages);
  }

  @Test
  public void opselfAccusesTheSenderToEveryone()
  {
    // Bob comes online through ctc, so his six ctc lines come before the accusation at index 6.
    server.run("bob ctc");
    server.run("alice opself");
    String accusation = "\u00A7dConsole: \u00A7aalice\u00A7b Keeps Greifing stuff, SOMEONE BAN HIM, he asked for it.";
    // Both online players get the same accusation.
    assertEquals(Arrays.asList(accusation), server.player("alice").messages);
    assertEquals(accusation, server.player("bob").messages.get(6));
  }
}
