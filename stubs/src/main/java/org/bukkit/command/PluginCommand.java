// Stand-in for the Bukkit server API, which no reachable registry serves: only the members this project calls.
package org.bukkit.command;

/** A command named in plugin.yml, run by the executor the plug-in sets. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
