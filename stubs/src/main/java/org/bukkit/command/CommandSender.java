// Stand-in for the Bukkit server API, which no reachable registry serves: only the members this project calls.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);

	boolean isOp();
}
