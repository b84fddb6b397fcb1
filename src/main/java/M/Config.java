/*
 * Keeps the two file handles and their loaded YAML configurations as static state that the other
 * classes share. initCfg must run before any of these fields is read: it copies the bundled
 * default of each file into the data folder if that file is absent, then loads both.
 */
package M;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	public static java.io.File ConfigFile;
	public static FileConfiguration ConfigCfg;
	
	public static java.io.File BroadCastFile;
	public static FileConfiguration BroadCastCfg;
	
	
	
	public static void initCfg() {
		ConsoleCommandSender CCS = Bukkit.getConsoleSender();
		ConfigFile = new java.io.File(Main.getPlugin().getDataFolder(), "Config.yml");
		BroadCastFile = new java.io.File(Main.getPlugin().getDataFolder(), "BroadCast.yml");
		
		CCS.sendMessage("§8[§aA§dB§cC§8] §aLoading Config.yml...");
		if(!ConfigFile.exists()){
			// The replace flag is only reached when the file is absent, so edits the user has made
			// are never overwritten.
			Main.getPlugin().saveResource("Config.yml", true);
		}
		CCS.sendMessage("§8[§aA§dB§cC§8] §aLoaded Config.yml!");
		CCS.sendMessage("§8[§aA§dB§cC§8] §aLoading BroadCast.yml...");
		if(!BroadCastFile.exists()) {
			Main.getPlugin().saveResource("BroadCast.yml", true);
		}
		CCS.sendMessage("§8[§aA§dB§cC§8] §aLoaded BroadCast.yml!");
		// Both loads come after both copies, so each file is on disk when it is read.
		ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);
		BroadCastCfg = YamlConfiguration.loadConfiguration(BroadCastFile);	
	}
}
