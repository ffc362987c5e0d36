/*
 * Tests the plug-in end to end. Before each test the plugins folder is deleted and a new Server
 * loads the plug-in from the test class path, which enables it and writes its default files. Each
 * test then dispatches command lines as a recording Sender and advances the scheduler with tick so
 * that delayed tasks run. It checks the sent messages, the written YAML files or the static Config
 * fields.
 */
package de.altavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.altavia.config.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Enables the plug-in as the stand-in server loads it, in a fresh plugins/ folder for each test. */
class AllesOderNichtsTest {

	/**
	 * Every message the plug-in sends starts with this prefix, § colour codes included, so
	 * assertions compare whole lines.
	 */
	static final String PREFIX = "§7[§4Alles oder Nichts§7] ";
	/**
	 * Relative to the working directory, matching the data folder that JavaPlugin builds as
	 * plugins/ plus the name from plugin.yml.
	 */
	static final File MESSAGES = new File("plugins/AllesOderNichts/messages.yml");
	static final File CONFIG = new File("plugins/AllesOderNichts/config.yml");

	/** Records its messages and holds the permissions it is given. */
	record Sender(List<String> messages, Set<String> permissions) implements CommandSender {
		/**
		 * Set.of throws on a duplicate or null name, so each permission is passed once.
		 */
		Sender(String... permissions) {
			this(new ArrayList<>(), Set.of(permissions));
		}

		public void sendMessage(String message) {
			messages.add(message);
		}

		/**
		 * Only exact names match, so allesodernichts.reload grants nothing beyond itself.
		 */
		public boolean hasPermission(String name) {
			return permissions.contains(name);
		}
	}

	/**
	 * Replaced before each test; its constructor also makes it the server that Bukkit returns.
	 */
	Server server;

	@BeforeEach
	void enable() throws Exception {
		// Reverse order puts each path after its children, so folders are already empty when
		// deleted and no file from an earlier test survives.
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		server = new Server();
		server.load(getClass().getClassLoader());
	}

	/** Runs the line and all its ticks; returns the messages after the five progress lines and the result line. */
	List<String> draw(String line) {
		Sender sender = new Sender("allesodernichts.use");
		server.dispatch(sender, line);
		// Progress lines arrive 20 ticks apart, so 100 ticks are enough for all five steps and the
		// result.
		server.tick(100);
		// A view onto the recorded list; it throws IndexOutOfBoundsException if fewer than six
		// messages arrived.
		return sender.messages.subList(6, sender.messages.size());
	}

	@Test
	void enableWritesDefaultsOnceAndRegistersBothCommands() throws Exception {
		YamlConfiguration messages = YamlConfiguration.loadConfiguration(MESSAGES);
		assertEquals("allesodernichts.use", messages.getString("Permissions.Befehl"));
		assertEquals("&e%münzen% Münzen", messages.getString("ErgebnisMünzen"));
		assertEquals(200, YamlConfiguration.loadConfiguration(CONFIG).getInt("Ergebnis.Euro-Max"));
		// bStats Metrics, created in onEnable, writes its own config with a server id.
		assertTrue(YamlConfiguration.loadConfiguration(new File("plugins/bStats/config.yml")).isSet("serverUuid"));
		for (String line : new String[] {"allesodernichts info", "aon info"}) {
			Sender sender = new Sender("allesodernichts.use");
			server.dispatch(sender, line);
			// Both labels reach the same executor, and info answers with a single line.
			assertEquals(1, sender.messages.size());
		}
		Files.writeString(CONFIG.toPath(), "Ergebnis:\n  Euro-Max: 7\n");
		// A second load must leave an existing config exactly as written, without adding the
		// missing defaults.
		new Server().load(getClass().getClassLoader());
		assertEquals("Ergebnis:\n  Euro-Max: 7\n", Files.readString(CONFIG.toPath()));
	}

	@Test
	void drawSendsFiveProgressLinesOneSecondApartThenTheResult() {
		for (String line : new String[] {"aon", "/aon los"}) {
			Sender sender = new Sender("allesodernichts.use");
			server.dispatch(sender, line);
			// The first line comes on dispatch; after 19 more ticks the count is still step, and
			// the 20th tick sends the next one.
			for (int step = 1; step <= 5; step++) {
				assertEquals(PREFIX + "§cGeneriere Zahlen" + ".".repeat(step), sender.messages.get(step - 1));
				server.tick(19);
				assertEquals(step, sender.messages.size());
				server.tick(1);
			}
			assertEquals(PREFIX + "§cDie Grenze liegt heute bei:", sender.messages.get(5));
			// Strips the prefix, colour and euro sign to leave the bare number, e.g. "§e42€" gives
			// 42.
			int euro = Integer.parseInt(sender.messages.get(6).replace(PREFIX + "§e", "").replace("€", ""));
			assertTrue(euro >= 5 && euro < 200, "euro " + euro);
			// The regex needs at least one dot group, so a default coin amount is 1.000 or more.
			assertTrue(sender.messages.get(7).matches("§.*§e\\d{1,3}(\\.\\d{3})+ Münzen"), sender.messages.get(7));
		}
	}

	@Test
	void infoShowsTheVersionFromPluginYml() {
		Sender sender = new Sender("allesodernichts.use");
		server.dispatch(sender, "aon info");
		assertEquals(List.of(PREFIX + "§cAllesOderNichts v1.0 von ExampleDev"), sender.messages);
	}

	@Test
	void reloadRereadsTheFilesOnlyWithItsPermission() throws Exception {
		Files.writeString(CONFIG.toPath(), "Ergebnis:\n  Münzen-Aktivieren: true\n  Münzen-Min: 1234567\n  Münzen-Max: 1234567\n");
		Files.writeString(MESSAGES.toPath(), Files.readString(MESSAGES.toPath()).replace("Config erfolgreich", "Neu"));
		Sender sender = new Sender("allesodernichts.use");
		server.dispatch(sender, "aon reload");
		assertEquals(List.of(PREFIX + "§cDu hast dafür keine Rechte!"), sender.messages);
		// Without a reload the old in-memory settings still give two result lines, one per
		// currency.
		assertEquals(2, draw("aon").size());

		sender = new Sender("allesodernichts.use", "allesodernichts.reload");
		server.dispatch(sender, "aon reload");
		assertEquals(List.of(PREFIX + "§aNeu neugeladen!"), sender.messages);
		// The rewritten file enables only coins, and equal bounds give exactly 1234567, grouped
		// with dots.
		assertEquals(List.of(PREFIX + "§e1.234.567 Münzen"), draw("aon"));
	}

	@Test
	void withoutUsePermissionNoDraw() {
		Sender sender = new Sender("allesodernichts.reload");
		server.dispatch(sender, "aon");
		server.tick(100);
		// After the denial comes the usage line that PluginCommand sends when the executor returns
		// false, and no draw follows.
		assertEquals(List.of(PREFIX + "§cDu hast dafür keine Rechte!", "/aon"), sender.messages);
	}

	@Test
	void setPointsGroupsThousandsWithDots() {
		assertEquals("5", Config.setPoints(5));
		assertEquals("1.234", Config.setPoints(1234));
		assertEquals("1.234.567", Config.setPoints(1234567));
	}

	@Test
	void drawShowsTheEnabledCurrenciesAndEqualBoundsGiveMin() {
		// These static fields bypass the files and hold for the rest of this test; equal bounds
		// must yield that value.
		Config.Euro_min = 7;
		Config.Euro_max = 7;
		Config.MunzenActivated = false;
		assertEquals(List.of(PREFIX + "§e7€"), draw("aon"));
		Config.EuroActivated = false;
		Config.MunzenActivated = true;
		assertEquals(1, draw("aon").size());
		Config.MunzenActivated = false;
		assertEquals(List.of(PREFIX + "§cEs wurde kein Gewinn festgelegt!"), draw("aon"));
	}
}
