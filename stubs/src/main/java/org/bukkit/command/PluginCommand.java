// Stand-in for the Bukkit server API, which no reachable registry serves: only the members this project calls.
package org.bukkit.command;

/** A command named in plugin.yml, run by the executor the plug-in sets. */
public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public String getUsage() {
		return usage;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
