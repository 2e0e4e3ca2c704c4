// Stand-in for the Bukkit server API, which no reachable registry serves: only the members this project calls.
package org.bukkit.command;

public interface CommandExecutor {
	/** Returns false to have the server show the command's usage. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
