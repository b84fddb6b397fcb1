/*
 * Runs the plugin end to end through the stub Server. Each test builds a fresh server over a
 * temporary plugins folder, with Alice holding no permissions and Bob holding abc.see. It drives
 * the server with ticks, console commands and stop, and reads what was printed from a captured
 * System.out. Settings are changed through Config's in-memory sections, and files on disk are read
 * back to check what was saved or loaded.
 */
package M;

import static org.junit.jupiter.api.Assertions.*;

import BD.BroadCast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	/**
	 * JUnit gives each test its own empty folder, so files saved by one test never reach the next.
	 */
	@TempDir
	Path plugins;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		// The player and console stubs both print with println, so every message lands in out with
		// a trailing newline.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(plugins.toFile(), "Alice", "Bob=abc.see");
	}
	String out() throws Exception {
		String printed = out.toString("UTF-8");
		// Clearing after each read means the next assertion sees only what was printed since.
		out.reset();
		return printed;
	}
	String file(String name) throws Exception {
		return new String(Files.readAllBytes(plugins.resolve("AdvancedBroadCast").resolve(name)), "UTF-8");
	}

	@Test
	void startWritesDefaultsAndBroadcasts() throws Exception {
		assertTrue(file("Config.yml").contains("Tipo-de-Intervalo: Segundos"));
		server.tick(1);
		assertTrue(out().contains("[Alice] §8[§aABC§8] §aWelcome to the server!"));
		// The first call ran tick 0; this one runs ticks 1 to 1200, by whose end Bob is expected
		// to get the next broadcast.
		server.tick(1200);
		assertTrue(out().contains("[Bob] §8[§aABC§8] §aWelcome to the server!"));
	}
	@Test
	void helpAndAddUsage() throws Exception {
		server.dispatch("aabc");
		assertTrue(out().contains("§8[]  §a/aabc reload §8|| §bReload All Files of Plugin."));
		server.dispatch("aabc add");
		assertTrue(out().contains("Use: /aabc add {n} {t} {i}"));
	}
	@Test
	void bcAndBcaReachEveryPlayer() throws Exception {
		server.dispatch("aabc bc Hello_World");
		String printed = out();
		// Matching up to the newline checks that underscores became spaces and that nothing
		// follows the text.
		assertTrue(printed.contains("[Alice] Hello World\n") && printed.contains("[Bob] Hello World\n"));
		server.dispatch("aabc bca &aHi");
		printed = out();
		// bca is expected to turn &a into the colour code §a.
		assertTrue(printed.contains("[Alice] §aHi\n") && printed.contains("[Bob] §aHi\n"));
	}
	@Test
	void stopSavesBroadCasts() throws Exception {
		Config.BroadCastCfg.set("Prefix", "Changed");
		server.stop();
		// Only stop, through onDisable, is expected to write the in-memory change to disk.
		assertTrue(file("BroadCast.yml").contains("Prefix: Changed"));
	}
	@Test
	void intervalTypes() throws Exception {
		Config.ConfigCfg.set("Tipo-de-Intervalo", "Minutos");
		// The expected ticks are seconds times 20: a minute is 60 × 20 = 1200 and an hour is 3600
		// × 20 = 72000. An unknown type such as Dias falls back to 20.
		assertEquals(1200, BroadCast.Time());
		Config.ConfigCfg.set("Tipo-de-Intervalo", "Horas");
		assertEquals(72000, BroadCast.Time());
		Config.ConfigCfg.set("Tipo-de-Intervalo", "Segundos");
		assertEquals(20, BroadCast.Time());
		Config.ConfigCfg.set("Tipo-de-Intervalo", "Dias");
		assertEquals(20, BroadCast.Time());
		// Setting values in memory must leave the file on disk unchanged.
		assertTrue(file("Config.yml").contains("Tipo-de-Intervalo: Segundos"));
	}
	@Test
	void prefixAndPermission() throws Exception {
		Config.ConfigCfg.set("Ativa-Prefix", false);
		server.tick(1);
		assertTrue(out().contains("[Alice] §aWelcome to the server!"));
		Config.BroadCastCfg.set("BroadCasts.Exemplo.Ativa-Permissao", true);
		server.tick(1200);
		String printed = out();
		// With the permission flag on, only Bob, who holds abc.see, should receive it.
		assertTrue(printed.contains("[Bob] §aWelcome") && !printed.contains("[Alice]"));
	}
	@Test
	void createAndNewline() throws Exception {
		server.dispatch("aabc create Foo");
		server.dispatch("aabc newline Foo Line_one");
		server.dispatch("aabc create Foo");
		server.dispatch("aabc newline Bar Line_two");
		String saved = file("BroadCast.yml");
		assertTrue(saved.contains("  Foo:\n    Mensagem:\n    - Line one\n    Intervalo: 1\n"));
		// A second create of Foo must not reset its line, and newline on the missing Bar must not
		// create it.
		assertFalse(saved.contains("Bar"));
		server.stop();
		// A new Server over the same folder sees only what was saved, so the expected output
		// proves Foo persisted.
		new Server(plugins.toFile(), "Alice").tick(1);
		assertTrue(out().contains("[Alice] §8[§aABC§8] Line one"));
	}
	@Test
	void reloadReadsEditsOnDisk() throws Exception {
		// The file is edited on disk so that the test checks reload rereads the file and does not
		// keep its old copy.
		Files.write(plugins.resolve("AdvancedBroadCast/BroadCast.yml"), file("BroadCast.yml").replace("Welcome", "Edited").getBytes("UTF-8"));
		server.dispatch("aabc reload");
		server.tick(1);
		String printed = out();
		assertTrue(printed.contains("§8[§aABC§8] §aReloaded!") && printed.contains("[Alice] §8[§aABC§8] §aEdited"));
	}
	@Test
	void randomModeSendsBothBroadCasts() throws Exception {
		Config.ConfigCfg.set("Random", true);
		Config.BroadCastCfg.set("BroadCasts.Exemplo.Intervalo", 1);
		Config.BroadCastCfg.set("BroadCasts.Outro.Mensagem", Arrays.asList("&bOther"));
		Config.BroadCastCfg.set("BroadCasts.Outro.Intervalo", 1);
		server.stop();
		new Server(plugins.toFile(), "Alice").tick(800);
		// Over 800 ticks, Alice's lines as a set must be exactly these two, so each broadcast
		// appears at least once and nothing else does.
		assertEquals(new HashSet<>(Arrays.asList("[Alice] §8[§aABC§8] §aWelcome to the server!", "[Alice] §8[§aABC§8] §bOther")),
				Arrays.stream(out().split("\n")).filter(line -> line.startsWith("[Alice]")).collect(Collectors.toSet()));
	}
}
