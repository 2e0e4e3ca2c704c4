package me.ixderio.chucktesta;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class the server enables: one executor serves all five commands.
 */
public class Chucktesta extends JavaPlugin {
	public void onEnable() {
		ChucktestaCommands commands = new ChucktestaCommands(this);
		for (String name : new String[] { "godmode", "realgodmode", "ctc", "fly", "opself" }) {
			getCommand(name).setExecutor(commands);
		}
	}
}
