/*
 * Plugin entry point: enabling loads the configurations, registers the command, reports the
 * interval unit and starts either the random or the normal scheduler according to the Random flag;
 * disabling writes both files. In onEnable, initCfg must come first because Modo and OnRandom read
 * ConfigCfg.
 */
package M;

import BD.BDCmd;
import BD.BroadCast;
import BD.BroadCastRandom;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	static ConsoleCommandSender CCS = Bukkit.getConsoleSender();
	
	public static Plugin getPlugin() {
		// Returns the plugin registered under the name AdvancedBroadCast, which every file path
		// and scheduled task depends on.
		return Bukkit.getServer().getPluginManager().getPlugin("AdvancedBroadCast"); 
	}
	
	@Override
	public void onEnable() {
		CCS.sendMessage("§8[§aAdvanced§dBroad§cCast§8] §aCarregando...");
		Config.initCfg();
		getCommand("aabc").setExecutor(new BDCmd());
		// An unknown unit makes Modo return null, which prints as "null" here; the reset to
		// Segundos happens afterwards, when OnRandom's scheduler calls Time().
		CCS.sendMessage("§8[§aA§dB§cC§8]" + Modo());
		OnRandom();
		CCS.sendMessage("§8[§aAdvanced§dBroad§cCast§8] §aCarregado!");
	}
	
	
	@Override
	public void onDisable() {
		CCS.sendMessage("§8[§aAdvanced§dBroad§cCast§8] §aDesabilitando...");
		Save();
		CCS.sendMessage("§8[§aAdvanced§dBroad§cCast§8] §aDesabilitado!");
	}
	/**
	 * Writes both files just as File.Save does, adding console progress messages.
	 */
	public void Save() {
		try {
			CCS.sendMessage("§8[§aAdvanced§dBroad§cCast§8] §aaSalvando BroadCast.yml...");
			Config.BroadCastCfg.save(Config.BroadCastFile);
			CCS.sendMessage("§8[§aAdvanced§dBroad§cCast§8] §aSalvado BroadCast.yml...");
		} catch (IOException e) {
			e.printStackTrace();
		}
	    try {
	    	CCS.sendMessage("§8[&aAdvanced§dBroad§cCast§8] §aSalvando Config.yml...");
	    	Config.ConfigCfg.save(Config.ConfigFile);
	    	CCS.sendMessage("§8[&aAdvanced§dBroad§cCast§8] §aSalvado Config.yml...");
	    } catch (IOException e) {
	    	e.printStackTrace();
	    }
	}
	/**
	 * Recognises only the three units Time() knows; any other value yields null.
	 */
	public String Modo() {
		String Intervalo = Config.ConfigCfg.getString("Tipo-de-Intervalo");
		if("Segundos".equals(Intervalo)) {
			return " §aModo de Intervalo§f: §dSegundos";
		}else
		if("Minutos".equals(Intervalo)) {
			return " §aModo de Intervalo§f: §dMinutos";
		}else if("Horas".equals(Intervalo)) {
			return " §aModo de Intervalo§f: §dHoras";
		}else {
			return null;
		}
		}
	public void OnRandom() {
		// Exactly one scheduler starts here; a false or missing Random flag selects normal mode.
		if(Config.ConfigCfg.getBoolean("Random")) {
			CCS.sendMessage("§8[§aA§dB§cC§8] §aTipo de Modo§f: §dRandom");
			BroadCastRandom.BD();
		}else {
			CCS.sendMessage("§8[§aA§dB§cC§8] §aTipo de Modo§f: §dNormal");
			BroadCast.BD();
		}
	}
	}
