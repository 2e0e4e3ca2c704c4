// Stand-in for the Bukkit server API, which no reachable registry serves: only the members this project calls.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
