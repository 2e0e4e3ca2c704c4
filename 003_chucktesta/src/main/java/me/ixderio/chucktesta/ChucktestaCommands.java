/*
 * Answers five joke commands registered to this executor, each gated by its own permission node,
 * by sending chat lines and in some cases hurting the sender's player. The command name picks the
 * case, and every case answers non-player senders and senders without the permission with a fixed
 * message. The executor keeps no state between calls.
 */
package me.ixderio.chucktesta;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChucktestaCommands implements CommandExecutor {
	/**
	 * The plugin reference is accepted but not stored, so the executor needs nothing from the
	 * plugin after construction.
	 */
	public ChucktestaCommands(Chucktesta plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Lowercasing lets mixed-case names match, so the "OPself" listed by /ctc reaches the
		// "opself" case.
		switch (cmd.getName().toLowerCase()) {

		case "godmode": {
			// Here the permission is checked before the sender type, so a console without the node
			// gets the permission message, not the players-only one.
			if (sender.hasPermission("chucktesta.fakegod")) {
				if (!(sender instanceof Player)) {
					sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
					return true;
				} else {
					sender.sendMessage("");
					sender.sendMessage(ChatColor.RED + "You Probably thought that command was real...");
					sender.sendMessage(ChatColor.GREEN + "NOPE! Its been Taxidermised by Chuck Testa");
					sender.sendMessage(ChatColor.GREEN + "......");
					sender.sendMessage(ChatColor.RED + "Sorry bro, Try the command /realgodmode");
					return true;
				}
			} else {
				// This repeats the negation of the outer test, so it always holds and this branch
				// always returns.
				if (!sender.hasPermission("chucktesta.fakegod")) {
					sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
					return true;
				}
			}

		}

		case "realgodmode": {
			if (!(sender instanceof Player)) {
				sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
				return true;
			} else if (sender.hasPermission("chucktesta.fakerealgod")) {
				Player player = (Player) sender;
				// Fire lasts 10000 ticks, about 500 seconds at the normal 20 ticks per second.
				player.setFireTicks(10000);
				sender.sendMessage(ChatColor.GRAY + "Trollface.jpg");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.YELLOW
						+ "Fooled again, feels bad man. Use the command /ctc to view all the commands offered to you.");
				return true;
			} else if (!sender.hasPermission("chucktesta.fakerealgod")) {
				sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
				return true;
			}
		}

		case "ctc": {
			if (!(sender instanceof Player)) {
				sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
				return true;
			} else if (sender.hasPermission("chucktesta.ctc")) {
				sender.sendMessage(ChatColor.GRAY + "**CTC Commands:");
				sender.sendMessage(ChatColor.GRAY + "/godmode");
				sender.sendMessage(ChatColor.GRAY + "/realgodmode");
				sender.sendMessage(ChatColor.GRAY + "/ctc");
				sender.sendMessage(ChatColor.GRAY + "/fly");
				sender.sendMessage(ChatColor.GRAY + "/OPself");
				return true;
			} else if (!sender.hasPermission("chucktesta.ctc")) {
				sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
				return true;
			}
		}

		case "fly": {
			if (!(sender instanceof Player)) {
				sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
				return true;
			} else if (sender.hasPermission("chucktesta.fakefly")) {
				Player player = (Player) sender;
				// Setting health to zero kills the player instead of granting flight.
				player.setHealth(0);
				sender.sendMessage(ChatColor.BLUE + "When will you learn?");
				return true;
			} else if (!sender.hasPermission("chucktesta.fakefly")) {
				sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
				return true;
			}
		}

		case "opself": {
			if (!(sender instanceof Player)) {
				sender.sendMessage("To prevent Errors, this command has been disabled to all but Players.");
				return true;
			}

			else if (sender.hasPermission("chucktesta.opself")) {
				Player player = (Player) sender;
				Player[] players = Bukkit.getServer().getOnlinePlayers();
				if (players.length != 0) {
					// The fake console message goes to the first online player, which can be the
					// sender.
					Player p = players[0];
					p.sendMessage(ChatColor.LIGHT_PURPLE + "Console: " + ChatColor.GREEN + player.getDisplayName()
							+ ChatColor.AQUA + " Keeps Greifing stuff, SOMEONE BAN HIM, he asked for it.");
					return true;
				}
			}

			else if (!sender.hasPermission("chucktesta.opself")) {
				sender.sendMessage(ChatColor.RED + "YOU DONT HAVE THA PERMS TO USE THIS HERE COMMAND BRA!");
				return true;
			}
		}
		}

		// This is reached only by a name no case matches, or by /opself when the online-player
		// array is empty, and Bukkit then shows the command's usage text.
		return false;
	}

}
