// Stand-in for the Bukkit server API, which no reachable registry serves: only the members this project calls.
package org.bukkit;

/** Chat colour codes: each prints as the section sign and its code. */
public enum ChatColor {
	DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
