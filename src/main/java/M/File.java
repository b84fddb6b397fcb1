/*
 * Persists the shared configurations from Config: Reload reads each file back into its existing
 * object and writes it out again, and Save only writes. Each file has its own try block, so a
 * failure on one still lets the other be handled; errors are only printed.
 */
package M;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;

public class File {
	public static void Reload() {
		try {
			// load refills the same object, so holders of Config.BroadCastCfg see the new values.
			Config.BroadCastCfg.load(Config.BroadCastFile);
			Config.BroadCastCfg.save(Config.BroadCastFile);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
		try {
			Config.ConfigCfg.load(Config.ConfigFile);
			Config.ConfigCfg.save(Config.ConfigFile);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	public static void Save() {
		try {
			Config.BroadCastCfg.save(Config.BroadCastFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			Config.ConfigCfg.save(Config.ConfigFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
