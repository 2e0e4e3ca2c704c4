/*
 * Drives the plug-in through ConsoleServer in a fresh temporary folder per test, so each test's
 * first start writes the default config.yml. Lines of the form NAME COMMAND run as that sender,
 * and console op or console perm grant rights. Tests that change settings edit config.yml as text
 * and then run ctreload or start a new server, because the plug-in reads the file only when
 * enabled or reloaded.
 */
package me.ixderio.chucktesta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.ConsoleServer;

public class ChucktestaCommandsTest
{
  /**
   * The exact refusal line, red colour code first; the prank tests expect it alone or check that
   * it is absent.
   */
  private static final String REFUSAL = "\u00A7cYOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!";
  private static final String[] PRANKS = { "godmode", "realgodmode", "ctc", "fly", "opself" };
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private ConsoleServer server;
  private File config;

  @Before
  public void start() throws Exception
  {
    server = new ConsoleServer(folder.getRoot());
    // ConsoleServer puts the data folder at plugins/ followed by the name in plugin.yml.
    config = new File(folder.getRoot(), "plugins/Chucktesta/config.yml");
  }

  /**
   * Replaces every occurrence, so a broad pattern such as Custom: false flips several keys at
   * once; a pattern that is not found leaves the file as it was.
   */
  private void edit(String from, String to) throws IOException
  {
    String text = new String(Files.readAllBytes(config.toPath()));
    Files.write(config.toPath(), text.replace(from, to).getBytes());
  }

  // Runs the line and returns what its sender has received, clearing it for the next line.
  private List<String> run(String line)
  {
    server.run(line);
    // A one-word line such as bob makes server.run return at once, so this just reads and clears
    // that player's inbox, bringing them online if they are new.
    String name = line.split(" ")[0];
    List<String> messages = name.equals("console") ? server.console.messages : server.player(name).messages;
    // Copied before clearing, since messages is the sender's live list.
    List<String> received = new ArrayList<>(messages);
    messages.clear();
    return received;
  }

  @Test
  public void firstStartWritesTheDefaultConfigAndASecondKeepsAnEditedOne() throws Exception
  {
    assertTrue(new String(Files.readAllBytes(config.toPath())).contains("UseGodmodeCustom: false"));
    edit("UseGodmodeCustom: false", "UseGodmodeCustom: true");
    // A second server on the same folder keeps the edited file, but it starts with no players, so
    // alice is made op again.
    server = new ConsoleServer(folder.getRoot());
    server.run("console op alice");
    assertEquals(Arrays.asList("No god mode for you."), run("alice godmode"));
  }

  @Test
  public void chucktestaInformsTheConsoleOpsAndHoldersOnly()
  {
    server.run("console op bob");
    server.run("console perm carol chucktesta.chucktesta");
    // The console counts as op, so it sees all six lines.
    assertEquals(6, run("console chucktesta").size());
    assertEquals("\u00A76Mess with your n00b Friends!", run("bob chucktesta").get(1));
    assertEquals(6, run("carol chucktesta").size());
    assertEquals(Arrays.asList("You havent recieved the proper permissions to view this content."), run("alice chucktesta"));
  }

  @Test
  public void ctreloadReadsTheEditedConfig() throws Exception
  {
    server.run("console op alice");
    edit("UseGodmodeCustom: false", "UseGodmodeCustom: true");
    assertEquals(Arrays.asList("\u00A74YOU DO NOT HAVE PERMISSION TO RELOAD THE CONFIG!"), run("bob ctreload"));
    // Before ctreload the loaded Config still says false, so alice gets the five built-in lines.
    assertEquals(5, run("alice godmode").size());
    assertEquals(Arrays.asList("\u00A76Attempting to reload Config.yml", "\u00A76Done!"), run("console ctreload"));
    assertEquals(Arrays.asList("No god mode for you."), run("alice godmode"));
  }

  @Test
  public void ctsaveWritesTheLoadedConfig() throws Exception
  {
    // With the file gone, ctsave can only write it back from the Config held in memory.
    Files.delete(config.toPath());
    assertEquals(Arrays.asList("\u00A74YOU DO NOT HAVE PERMISSION TO SAVE THE CONFIG!"), run("bob ctsave"));
    assertFalse(config.exists());
    assertEquals("\u00A76Done!", run("console ctsave").get(1));
    assertTrue(new String(Files.readAllBytes(config.toPath())).contains("KillPlayerOn-Fly: true"));
  }

  @Test
  public void pranksGiveTheirBuiltInResultsToHoldersOfTheirPermissions()
  {
    // Bob comes online first, which decides who receives the opself accusation checked at the end.
    server.player("bob");
    for (String permission : new String[] { "fakegod", "fakerealgod", "ctc", "fakefly", "opself" }) {
      server.run("console perm alice chucktesta." + permission);
    }
    assertEquals(Arrays.asList("", "\u00A7cYou Probably thought that command was real..."), run("alice godmode").subList(0, 2));
    assertEquals(3, run("alice realgodmode").size());
    assertEquals(10000, server.player("alice").fireTicks);
    assertEquals("\u00A77/ctsave", run("alice ctc").get(6));
    assertEquals(Arrays.asList("\u00A79When will you learn?"), run("alice fly"));
    assertEquals(0, server.player("alice").health, 0);
    // Alice, though online, receives nothing; the accusation reaches bob, who came online first.
    assertEquals(0, run("alice opself").size());
    assertEquals(Arrays.asList("\u00A7dConsole: \u00A7aalice\u00A7b Keeps Greifing stuff, SOMEONE BAN HIM, he asked for it."), run("bob"));
  }

  @Test
  public void pranksRefuseTheConsoleAndPlayersWithoutPermissionUnlessPermissionsAreOff() throws Exception
  {
    server.run("console op carol");
    for (String prank : PRANKS) {
      assertEquals(Arrays.asList(REFUSAL), run("alice " + prank));
      assertEquals(Arrays.asList("To prevent Errors, this command has been disabled to all but Players."), run("console " + prank));
    }
    server.run("console perm alice chucktesta.opself");
    assertEquals(Arrays.asList(REFUSAL), run("alice fly"));
    // A refused fly leaves health at 20 and no fire; 20.0 is written so that it boxes to Double,
    // like the health field.
    assertEquals(Arrays.asList(20.0, 0), Arrays.asList(server.player("alice").health, server.player("alice").fireTicks));
    // Carol, online as op, got nothing from alice's refused opself.
    assertEquals(Collections.emptyList(), run("carol"));
    for (String prank : PRANKS) {
      // Ops pass every check, so only the absence of the refusal is asserted.
      assertFalse(run("carol " + prank).contains(REFUSAL));
    }
    edit("Use: true", "Use: false");
    server.run("console ctreload");
    for (String prank : PRANKS) {
      assertFalse(run("alice " + prank).contains(REFUSAL));
    }
  }

  @Test
  public void customMessagesAndGameSettingsChangeThePranks() throws Exception
  {
    // Turns every custom-message switch on together.
    edit("Custom: false", "Custom: true");
    edit("IgnitePlayerOn-realgodmode: true", "IgnitePlayerOn-realgodmode: false");
    edit("KillPlayerOn-Fly: true", "KillPlayerOn-Fly: false");
    server.run("console ctreload");
    server.run("console op alice");
    server.player("bob");
    assertEquals(Arrays.asList("Still no god mode."), run("alice realgodmode"));
    assertEquals(Arrays.asList("You can't fly."), run("alice fly"));
    assertEquals(Arrays.asList(20.0, 0), Arrays.asList(server.player("alice").health, server.player("alice").fireTicks));
    // With the custom message, alice herself receives it too, marked as coming from the console.
    assertEquals(Arrays.asList("\u00A7dConsole: alice wants op."), run("alice opself"));
    assertEquals(Arrays.asList("\u00A7dConsole: alice wants op."), run("bob"));
    edit("opselfMessageIsFromConsole: true", "opselfMessageIsFromConsole: false");
    edit("UseOpselfCustom: true", "UseOpselfCustom: false");
    server.run("console ctreload");
    // With both switches off, the built-in accusation comes without the Console prefix.
    assertEquals(Arrays.asList("\u00A7aalice\u00A7b Keeps Greifing stuff, SOMEONE BAN HIM, he asked for it."), run("alice opself"));
  }
}
