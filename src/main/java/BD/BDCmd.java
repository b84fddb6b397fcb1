/*
 * Handles the aabc command by matching the first argument against subcommand words: it prints
 * help, reloads the two YAML configurations held in Config, broadcasts text to all players, and
 * adds broadcast entries or message lines to BroadCastCfg. The checks are separate ifs rather than
 * else-if chains, so the zero-argument help block and the two-argument block are tested
 * independently of the one-argument block. Every data change is written to disk through File.Save.
 */
package BD;

import M.Config;
import M.File;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BDCmd implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// With no arguments only the help lines print, because each later block checks the
		// argument count first.
		if(args.length == 0) {
			sender.sendMessage("§a§m------------------§e[§cA§aA§dB§eC§e]§a§m------------------");
			sender.sendMessage("§8[]  §d{n} §e= §aName §8|| §d{t} §e= §aTime §8| §d{i} §e= §aInterval");
			sender.sendMessage("§8[]  §a/aabc bc {message} §8|| §bSpeak Message in BroadCast");
			sender.sendMessage("§8[]  §a/aabc add {n} {t} {i} §8|| §badd BroadCast in Message.");
			sender.sendMessage("§8[]  §a/aabc reload §8|| §bReload All Files of Plugin.");
		}
		if(args.length >= 1) {
			if(args[0].equalsIgnoreCase("reload")) {
				File.Reload();
				// The reply text comes from Config-Reload in Config.yml, with @P replaced by the
				// Prefix value from BroadCast.yml.
				sender.sendMessage(Config.ConfigCfg.getString("Config-Reload").replace("@P", Config.BroadCastCfg.getString("Prefix")));
				try {
					Config.ConfigCfg.save(Config.ConfigFile);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}if(args[0].equalsIgnoreCase("add")) {
				sender.sendMessage("  §d{n} §e= §aName §8|| §d{t} §e= §aTime §8| §d{i} §e= §aInterval");
				sender.sendMessage("Use: /aabc add {n} {t} {i}");
			}if(args[0].equalsIgnoreCase("create")) {
				if(args.length > 1 && args[1] != null) {
					// An entry is only created when nothing exists at BroadCasts.<name>, so an
					// existing entry is never overwritten.
					if(Config.BroadCastCfg.getString("BroadCasts." + args[1]) == null) {
						sender.sendMessage(",");
						Config.BroadCastCfg.set("BroadCast." + args[1], " ");
						Config.BroadCastCfg.set("BroadCasts." + args[1] + ".Mensagem", " ");
						// New entries start with interval 1. A new entry is not scheduled until
						// BroadCast.BD or BroadCastRandom.BD runs again, and the shown code calls
						// those only at enable.
						Config.BroadCastCfg.set("BroadCasts." + args[1] + ".Intervalo", 1);
						File.Save();
						sender.sendMessage("§Created New BroadCast!");
					}
				}
			}
		}
		if(args.length >= 2) {
			//bc
			if(args[0].equalsIgnoreCase("bc")) {
				if(args[1] != null) {
					// Only args[1] is sent, so later words are dropped; underscores stand in for
					// spaces, e.g. "/aabc bc Hello_world" broadcasts "Hello world".
					Bukkit.broadcastMessage(args[1].replace("_", " "));
				}else {
					sender.sendMessage("§aUse: \"_\" for \" \"§8(Space) ");
					sender.sendMessage("§cUse: /aabc bc {message}");
				}
				}
			//bca
			if(args[0].equalsIgnoreCase("bca")) {
				if(args[1] == null) {
					sender.sendMessage("Use: /aabc bca {msg}");
				}else {
					// Unlike bc, this variant turns & colour codes into § and keeps underscores as
					// they are.
					Bukkit.broadcastMessage(args[1].replace("&", "§"));
				}
			}
		    //newline
			if(args[0].equalsIgnoreCase("newline")) {
				// The usage hint prints whenever a name is given, even when a line is added in the
				// same call.
				if(args[1] != null) {
					sender.sendMessage("  §d{n} §e= §aName §8|| §d{i} §e= §aInterval §8|| §d{m} §e= §aMessage");
					sender.sendMessage("§aUse: \"_\" for \" \"§8(Space) ");
					sender.sendMessage("Use: /aabc newline " + args[1] + " {m} §8| For add new line");
				}
				if(args.length > 2 && args[2] != null) {
					if(Config.BroadCastCfg.getString("BroadCasts." + args[1]) != null) {
						// The existing lines are read, the new one is appended, and the whole list
						// is written back, so lines keep the order in which they were added.
						ArrayList<String> Lines = (ArrayList<String>) Config.BroadCastCfg.getStringList("BroadCasts." + args[1] + ".Mensagem");
						// Example: "&aHi_all" becomes "§aHi all".
						String Line = args[2].replaceAll("&", "§").replace("_", " ");
						Lines.add(Line);
						Config.BroadCastCfg.set("BroadCasts." + args[1] + ".Mensagem", Lines);
						File.Save();
						sender.sendMessage("§aNew Line Created!");
					}
				}
			}
		}
		// Returning true keeps Bukkit from printing the command's usage text.
		return true;
		}
}
