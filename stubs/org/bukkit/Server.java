// Stand-in for a Minecraft server: loads plugin.yml's main class, puts players online, runs ticks and console commands.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final ConsoleCommandSender console = message -> System.out.println(message);
	final List<Player> players = new ArrayList<>();
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private long ticks;
	private final String name;
	private final JavaPlugin plugin;

	public Server(java.io.File plugins, String... players) throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		name = (String) description.get("name");
		plugin = JavaPlugin.load(description, plugins);
		plugin.onEnable();
		for(String player : players) {
			String[] p = player.split("=", 2);
			this.players.add(new Player(p[0], p.length > 1 ? p[1].split(",") : new String[0]));
		}
	}
	public PluginManager getPluginManager() {
		// Bukkit's plugin manager looks up every loaded plugin, but this one knows only the plugin
		// named in plugin.yml and gives null for any other name.
		return n -> name.equals(n) ? plugin : null;
	}
	public void schedule(Runnable task, long delay, long period) {
		tasks.put(task, new long[] {ticks + delay, Math.max(1, period)});
	}
	public void tick(int count) {
		for(int i = 0; i < count; i++, ticks++) {
			for(Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
				if(task.getValue()[0] == ticks) {
					task.getValue()[0] += task.getValue()[1];
					task.getKey().run();
				}
			}
		}
	}
	public void dispatch(String line) {
		String[] words = line.trim().split(" +");
		Command command = plugin.getCommand(words[0]);
		if(command == null) {
			console.sendMessage("Unknown command.");
		}else {
			command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
	public void stop() {
		plugin.onDisable();
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server(new java.io.File("plugins"), args);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			Scanner in = new Scanner(System.in, "UTF-8");
			while(in.hasNextLine()) {
				lines.add(in.nextLine());
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		for(String line; !"stop".equals(line = lines.poll(50, TimeUnit.MILLISECONDS)); ) {
			if(line == null) {
				server.tick(1);
			}else {
				server.dispatch(line);
			}
		}
		server.stop();
	}
}
