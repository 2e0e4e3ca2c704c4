// Stand-in for the Bukkit server API, which no reachable registry serves: only the members this project calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getDisplayName();

	void setFireTicks(int ticks);

	void setHealth(double health);
}
