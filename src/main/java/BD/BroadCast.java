/*
 * Schedules one repeating task for each key under BroadCasts, and each task sends all of that
 * entry's message lines to online players. A task's period is its Intervalo times the ticks per
 * unit from Time(), read once when the task is scheduled. Message lines, the permission flag and
 * the prefix are read again on every run, so a reload changes the text but not the timing.
 */
package BD;

import M.Config;
import M.Main;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class BroadCast implements Listener {
	//Normal Type of BroadCast
	public static void BD() {
		for(String Name : Config.BroadCastCfg.getConfigurationSection("BroadCasts").getKeys(false)) {
			new BukkitRunnable() {
				@Override
				public void run() {
					for(String Message : Config.BroadCastCfg.getStringList("BroadCasts." + Name + ".Mensagem")) {
					for(Player p : Bukkit.getOnlinePlayers()) {
						// With Ativa-Permissao set, only players holding the Permissao node get
						// the line, and it is sent without the prefix; otherwise every player gets
						// it with the prefix.
						if(Config.BroadCastCfg.getBoolean("BroadCasts." + Name + ".Ativa-Permissao")) {
							if(p.hasPermission(Config.BroadCastCfg.getString("BroadCasts." + Name + ".Permissao"))) {
								Message = Message.replace("&", "§");
								p.sendMessage(Message);
							}
						}else {
							Message = Message.replace("&", "§");
							String prefix = Prefix();
							p.sendMessage((prefix != null ? prefix : "") + Message);
						}
					  }
					}	
				}	
			}.runTaskTimer(Main.getPlugin(), 0, Config.BroadCastCfg.getInt("BroadCasts." + Name + ".Intervalo") * Time());
		}
	}
	//Ticks per interval unit
	public static int Time() {
		// A missing or unknown unit is rewritten to Segundos and saved, so later calls see
		// seconds.
		String Time = Config.ConfigCfg.getString("Tipo-de-Intervalo");
		if("Minutos".equals(Time)) {
			// Bukkit runs 20 ticks per second, so a minute is 1200 ticks and an hour is 72000;
			// Intervalo 5 with Minutos gives a 6000-tick period.
			return 1200;
		}else
		if("Segundos".equals(Time)) {
			return 20;
		}else
		if("Horas".equals(Time)) {
			return 72000;
		}else{
		Config.ConfigCfg.set("Tipo-de-Intervalo", "Segundos");
		try {
			Config.ConfigCfg.save(Config.ConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 20;
		}
	}
	public static String Prefix() {
		if(Config.ConfigCfg.getBoolean("Ativa-Prefix")) {
			return Config.BroadCastCfg.getString("Prefix").replace("&", "§");
		}else {
			// null means no prefix, and callers substitute an empty string.
			return null;
		}
	}
}
