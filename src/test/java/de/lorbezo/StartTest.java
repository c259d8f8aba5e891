/*
 * Checks the first start with a config.yml that holds only maintenance on. It expects the plugin
 * to add its header, comments and 43 default messages while keeping the preset status, and it
 * checks that a joining player is then refused.
 */
package de.lorbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;

public class StartTest extends ServerTest {

	/**
	 * Counts the non-map values at any depth, for example {a: 1, b: {c: 2, d: 3}} gives 3.
	 */
	static int leaves(Map<?, ?> section) {
		int count = 0;
		for (Object value : section.values()) {
			count += value instanceof Map ? leaves((Map<?, ?>) value) : 1;
		}
		return count;
	}

	@Test
	public void writesDefaultsAndKeepsMaintenanceOn() throws Exception {
		// The preset status must survive the plugin's defaults being copied in.
		start("maintenance:\n  Status: true\n");
		String text = new String(Files.readAllBytes(new File("plugins/System/config.yml").toPath()), StandardCharsets.UTF_8);
		assertTrue(text.startsWith("# ##############################\n#    Plugin von exampledev  #\n"));
		has(text, "# %word% = Blocked Word\n");
		Map<?, ?> config = yml("config.yml");
		assertEquals(43, leaves((Map<?, ?>) config.get("Messages")));
		assertEquals("&8[&cMSG&8] &a%p% &7➡ &cDu &8» &c%msg%", ((Map<?, ?>) config.get("Messages")).get("MSGTarget"));
		assertEquals(true, ((Map<?, ?>) config.get("maintenance")).get("Status"));
		has(run("join Carl"), "[Carl] refused: §7Du kannst Den Server Nicht betreten \n§7Grund§8: §cWartungen");
	}
}
