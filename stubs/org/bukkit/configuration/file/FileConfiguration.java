// Stand-in for the Bukkit API's FileConfiguration: reads and writes through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public abstract class FileConfiguration extends ConfigurationSection {
	public void load(java.io.File file) throws IOException, InvalidConfigurationException {
		try(Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Map<String, Object> data = new Yaml().load(reader);
			map = data == null ? new LinkedHashMap<String, Object>() : data;
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e.getMessage());
		}
	}
	/**
	 * Unlike Bukkit, this does not create missing parent folders first.
	 */
	public void save(java.io.File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(map, writer);
		}
	}
}
