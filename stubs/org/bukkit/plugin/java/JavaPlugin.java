// Stand-in for the Bukkit API's JavaPlugin, with the host's loading of plugin.yml's main class.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private java.io.File dataFolder;
	private final Map<String, Command> commands = new HashMap<>();

	public static JavaPlugin load(Map<String, Object> description, java.io.File plugins) throws ReflectiveOperationException {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new java.io.File(plugins, (String) description.get("name"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		return plugin;
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
	public java.io.File getDataFolder() {
		return dataFolder;
	}
	public Command getCommand(String name) {
		return commands.get(name);
	}
	/**
	 * The replace flag is ignored and an existing file is always overwritten, while Bukkit keeps
	 * the file when replace is false.
	 */
	public void saveResource(String name, boolean replace) {
		dataFolder.mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
			Files.copy(in, new java.io.File(dataFolder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
