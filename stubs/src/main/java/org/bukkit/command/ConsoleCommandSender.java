// Stand-in for the Bukkit server API, which no reachable registry serves: only the members this project calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
