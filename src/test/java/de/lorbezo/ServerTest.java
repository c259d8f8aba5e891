/*
 * Gives each test class a fresh server whose printed lines collect in one shared buffer. start
 * must run first: it clears the plugin folder, writes config.yml and starts the server, which
 * loads the plugin. run then types console lines and returns only the lines those calls printed.
 * The yml and uuid helpers read back what the plugin saved.
 */
package de.lorbezo;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

import org.yaml.snakeyaml.Yaml;

import standin.StandinServer;

// Starts the plugin on the stand-in server, in a plugins/ folder of its own, and types console lines.
public abstract class ServerTest {
	static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	static StandinServer server;

	static void start(String configYml) throws Exception {
		File folder = new File("plugins/System");
		// Removes the files left by an earlier start, so bans, stats and config begin empty. Only
		// files directly in the folder are deleted.
		for (File file : folder.exists() ? folder.listFiles() : new File[0]) {
			file.delete();
		}
		folder.mkdirs();
		Files.write(new File(folder, "config.yml").toPath(), configYml.getBytes(StandardCharsets.UTF_8));
		// Autoflush sends each println into the buffer at once, in UTF-8, so § and ➡ survive the
		// round trip.
		server = new StandinServer(new PrintStream(output, true, "UTF-8"));
	}

	static String run(String... lines) {
		// The reset keeps the output of earlier calls out of the result.
		output.reset();
		for (String line : lines) {
			server.console(line);
		}
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	static void has(String output, String expected) {
		assertTrue("expected " + expected + " in:\n" + output, output.contains(expected));
	}

	static Map<?, ?> yml(String name) throws IOException {
		try (FileInputStream in = new FileInputStream(new File("plugins/System", name))) {
			return new Yaml().load(in);
		}
	}

	static String uuid(String name) {
		// This follows the offline-mode UUID rule that the server's players use, so the result
		// matches the keys in bans.yml and stats.yml.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString();
	}
}
