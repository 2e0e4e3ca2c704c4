/*
 * Handles five chat commands as pranks: each one named like a helpful or privileged action instead
 * prints mocking text or acts against the player who typed it. onCommand compares the command name
 * case-insensitively, runs the first matching branch and returns true. A name matching no branch
 * returns false. The player-only branches check the sender type before casting, so console senders
 * get a refusal message instead of a ClassCastException.
 */
package me.ixderio.chucktesta;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ChucktestaCommands
  implements CommandExecutor
{
  private Chucktesta plugin;

  public ChucktestaCommands(Chucktesta plugin)
  {
    this.plugin = plugin;
  }

  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (cmd.getName().equalsIgnoreCase("godmode"))
    {
      if (sender instanceof ConsoleCommandSender) {
        sender.sendMessage("");
      }
      sender.sendMessage(ChatColor.RED + "You Probably thought that command was real...");
      sender.sendMessage(ChatColor.GREEN + "NOPE! Its been Taxidermised by Chuck Testa");
      sender.sendMessage(ChatColor.GREEN + "......");
      sender.sendMessage(ChatColor.RED + "Sorry bro, Try the command /realgodmode");
      return true;
    }

    if (cmd.getName().equalsIgnoreCase("realgodmode"))
    {
      // Only players can be set on fire, so other senders stop here; for a player the unnumbered
      // next line sets 10000 fire ticks, about 500 seconds at the normal 20 ticks per second.
      if (!(sender instanceof Player)) {
        sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
        return true;
      }
      ((Player)sender).setFireTicks(10000);
      sender.sendMessage(ChatColor.GRAY + "Trollface.jpg");
      sender.sendMessage("");
      sender.sendMessage(ChatColor.YELLOW + "Fooled again, feels bad man. Use the command /ctc to view all the commands offered to you.");
      return true;
    }

    if (cmd.getName().equalsIgnoreCase("ctc"))
    {
      // Lists the same five names this method handles, so a new branch needs a line here too.
      sender.sendMessage(ChatColor.GRAY + "**CTC Commands:");
      sender.sendMessage(ChatColor.GRAY + "/godmode");
      sender.sendMessage(ChatColor.GRAY + "/realgodmode");
      sender.sendMessage(ChatColor.GRAY + "/ctc");
      sender.sendMessage(ChatColor.GRAY + "/fly");
      sender.sendMessage(ChatColor.GRAY + "/OPself");
      return true;
    }

    if (cmd.getName().equalsIgnoreCase("fly"))
    {
      // Despite the name, a player sender is killed by setHealth(0) rather than given flight.
      if (!(sender instanceof Player)) {
        sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
        return true;
      }
      ((Player)sender).setHealth(0);
      sender.sendMessage(ChatColor.BLUE + "When will you learn?");
      return true;
    }
    if (cmd.getName().equalsIgnoreCase("opself"))
    {
      if (!(sender instanceof Player)) {
        sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
        return true;
      }
      Player player = (Player)sender;
      // Sends to every online player, the sender included; the "Console:" prefix is only chat
      // colour text from this plugin.
      for (Player p : Bukkit.getServer().getOnlinePlayers())
      {
        p.sendMessage(ChatColor.LIGHT_PURPLE + "Console: " + ChatColor.GREEN + player.getDisplayName() + ChatColor.AQUA + " Keeps Greifing stuff, SOMEONE BAN HIM, he asked for it.");
      }
      return true;
    }
    // False tells Bukkit the command was not handled, which makes it show the command's usage
    // text.
    return false;
  }
}
