/*
 * Runs one repeating task that picks a random entry under BroadCasts on each run and sends all of
 * its lines, with the optional prefix, to every online player. The task's period is taken from a
 * different random entry's Intervalo, fixed when BD is called, so timing and message are chosen
 * independently. Time and Prefix behave exactly as in BroadCast.
 */
package BD;

import M.Config;
import M.Main;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class BroadCastRandom implements Listener{
	//Random Type of BroadCast
	public static void BD() {
		// nextInt needs a positive bound, so the BroadCasts section must hold at least one entry
		// or this call throws.
		int Size = Config.BroadCastCfg.getConfigurationSection("BroadCasts").getKeys(false).size();
		Random RG = new Random();
		int RandomInt = RG.nextInt(Size);
		String TimerName = new ArrayList<String>(Config.BroadCastCfg.getConfigurationSection("BroadCasts").getKeys(false)).get(RandomInt);
		new BukkitRunnable() {
			@Override
			public void run() {
				ArrayList<String> Names = new ArrayList<String>(Config.BroadCastCfg.getConfigurationSection("BroadCasts").getKeys(false));
				// The name list is rebuilt on every run, so entries added later through create, or
				// loaded by a reload, can be picked without rescheduling.
				String Name = Names.get(RG.nextInt(Names.size()));
				// The prefix is read once per run, and this mode applies no permission filter.
				String prefix = Prefix();
				for(String Message : Config.BroadCastCfg.getStringList("BroadCasts." + Name + ".Mensagem")) {
					for(Player p : Bukkit.getOnlinePlayers()) {
						p.sendMessage((prefix != null ? prefix : "") + Message.replace("&", "§"));
					}
				}
				}	
			}.runTaskTimer(Main.getPlugin(), 0, Config.BroadCastCfg.getInt("BroadCasts." + TimerName + ".Intervalo") * Time());
		}
	//Ticks per interval unit
	public static int Time() {
		// An unknown unit is reset to Segundos and saved, giving 20 ticks per unit.
		String Time = Config.ConfigCfg.getString("Tipo-de-Intervalo");
		if("Minutos".equals(Time)) {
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
			return null;
		}
	}
}
