package me.ixderio.chucktesta;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class the server enables: it loads config.yml from the data folder, writing the default one
 * there first if none is, and sets one executor for all eight commands.
 */
public class Chucktesta
  extends JavaPlugin
{
  public static FileConfiguration Config;
  public static File Configfile;

  public void onEnable()
  {
    saveDefaultConfig();
    Configfile = new File(getDataFolder(), "config.yml");
    ReloadCfg();
    ChucktestaCommands commands = new ChucktestaCommands(this);
    for (String name : new String[] { "chucktesta", "ctreload", "ctsave", "godmode", "realgodmode", "ctc", "fly", "opself" }) {
      getCommand(name).setExecutor(commands);
    }
  }

  // Reads Config afresh from Configfile.
  public static void ReloadCfg()
  {
    Config = YamlConfiguration.loadConfiguration(Configfile);
  }

  // Writes Config to Configfile.
  public static void SaveCfg()
  {
    try {
      Config.save(Configfile);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
