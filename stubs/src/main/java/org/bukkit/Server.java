// Stand-in for the Bukkit server API, which no reachable registry serves: only the members this project calls.
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
	Player[] getOnlinePlayers();

	/** Sends the message to every online player. */
	void broadcastMessage(String message);
}
