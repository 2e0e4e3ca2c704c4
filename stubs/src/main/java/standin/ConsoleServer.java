// Stand-in for a Minecraft server, which no reachable registry serves: it loads the plug-in that
// plugin.yml on the classpath names and runs the lines "NAME COMMAND [ARGS...]" it is given, NAME
// being "console" or a player's name.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {
	public final Sender console = new Console();
	private final Map<String, Gamer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<>();

	/** Loads and enables the plug-in, its data folder in folder/plugins. */
	@SuppressWarnings("unchecked")
	public ConsoleServer(File folder) throws ReflectiveOperationException {
		Bukkit.setServer(this);
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")), commands);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
	}

	/** Runs one line, "NAME COMMAND [ARGS...]"; a name other than console brings that player online. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) {
			return;
		}
		Sender sender = words[0].equals("console") ? console : player(words[0]);
		String label = words[1].replaceFirst("^/", "");
		String[] args = Arrays.copyOfRange(words, 2, words.length);
		PluginCommand command = commands.get(label.toLowerCase());
		try {
			if (command != null) {
				if (!command.getExecutor().onCommand(sender, command, label, args)) {
					sender.sendMessage("/" + label);
				}
			} else if (sender == console && label.equals("op")) {
				player(args[0]).op = true;
			} else if (sender == console && label.equals("perm")) {
				player(args[0]).permissions.add(args[1]);
			} else {
				sender.sendMessage("Unknown command");
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	/** The player of that name, who comes online the first time they are named. */
	public Gamer player(String name) {
		return players.computeIfAbsent(name, Gamer::new);
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}

	/** Prints each message it receives and keeps it; an op holds every permission. */
	public static class Sender implements CommandSender {
		public final String name;
		public final List<String> messages = new ArrayList<>();
		final Set<String> permissions = new HashSet<>();
		boolean op;

		Sender(String name) {
			this.name = name;
		}

		public void sendMessage(String message) {
			messages.add(message);
			System.out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String name) {
			return op || permissions.contains(name);
		}

		public boolean isOp() {
			return op;
		}
	}

	static class Console extends Sender implements ConsoleCommandSender {
		Console() {
			super("console");
			op = true;
		}
	}

	public static class Gamer extends Sender implements Player {
		public int fireTicks;
		public double health = 20;

		Gamer(String name) {
			super(name);
		}

		public String getDisplayName() {
			return name;
		}

		public void setFireTicks(int ticks) {
			fireTicks = ticks;
			System.out.println("[" + name + "] fire ticks: " + ticks);
		}

		public void setHealth(double health) {
			this.health = health;
			System.out.println("[" + name + "] health: " + health);
		}
	}
}
