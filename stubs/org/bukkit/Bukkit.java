// Stand-in for the Bukkit API's Bukkit: its calls reach the running stand-in Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}
	public static Collection<Player> getOnlinePlayers() {
		return server.players;
	}
	/**
	 * Unlike Bukkit, returns no recipient count.
	 */
	public static void broadcastMessage(String message) {
		for(Player p : server.players) {
			p.sendMessage(message);
		}
		server.console.sendMessage(message);
	}
}
