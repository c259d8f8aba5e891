/*
 * Runs the plugin's commands and listeners end to end. It types console lines into one server that
 * every test in the class shares, then searches what players, the console, the world and pings
 * printed, and some tests also read the YAML files the plugin writes. The server and its online
 * players carry over from one test to the next. So the kick, ban, kill and tphere tests use
 * players who join for that test, and the tests that switch global mute, flight or maintenance
 * switch it back before ending.
 */
package de.lorbezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

// Alice and Bob are operators, Eve is not. Alice joined first (x = 10), Bob second (x = 20).
public class CommandsTest extends ServerTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// No settings are written to config.yml, so the messages and the maintenance state come
		// from whatever the plugin fills in on enable.
		start("");
		// Operators must be named before anyone speaks, and join order fixes each player's place:
		// Alice 1, Bob 2, Eve 3, so their x is 10, 20 and 30 until they teleport.
		run("op Alice", "op Bob", "join Alice", "join Bob", "join Eve");
	}

	@Test
	public void chatClear() {
		String out = run("Alice /cc");
		// A cleared chat shows up as lines holding one space, so each one prints as the prefix,
		// that space and a line break.
		has(out, "[Alice]  \n");
		has(out, "[Alice] §8[§cSystem§8] §7Der Chat Wurde von §cAlice §7geleert");
		has(out, "[Alice] sound WITHER_SPAWN");
		// Clearing from the console prints nothing at all, neither the clear nor an error.
		assertEquals("", run("/cc"));
	}

	@Test
	public void gameModeOwnAndOther() {
		String out = run("Alice /gm 1");
		has(out, "[Alice] game mode CREATIVE");
		has(out, "[Alice] §8[§cSystem§8] §7Dein Spielmodus wurde Erfolgreich auf §cCreative §7geupdatet");
		// /gamemode reaches the same command as /gm, and 2 selects ADVENTURE for the named player
		// instead of the sender.
		out = run("Alice /gamemode 2 Bob");
		has(out, "[Bob] game mode ADVENTURE");
		has(out, "[Alice] §8[§cSystem§8] §7Der Spielmodus von §cBob §7Wurde auf §cAdventure §7geupdatet");
		has(out, "[Bob] §8[§cSystem§8] §7Dein Spielmodus wurde von §cAlice §7auf §cAdventure §7geupdatet");
		// From the console the command has no effect and sends no reply.
		assertEquals("", run("/gm 1 Bob"));
	}

	@Test
	public void flyOnThenOff() {
		String out = run("Alice /fly");
		has(out, "[Alice] allow flight true");
		has(out, "[Alice] §8[§cSystem§8] §7Du hast dein fly Modus §aAktiviert");
		// The second /fly reads the flag the first one set, so it turns flight off and leaves
		// Alice as she started.
		out = run("Alice /fly");
		has(out, "[Alice] allow flight false");
		has(out, "[Alice] §8[§cSystem§8] §7Du hast dein fly Modus §cDeaktiviert");
	}

	@Test
	public void healAndFeedOwnAndOther() {
		// The four commands run in one call, so all their lines land in one output to search.
		String out = run("Alice /heal", "Alice /heal Bob", "Alice /feed", "Alice /feed Bob");
		has(out, "[Alice] health 20.0");
		has(out, "[Alice] §8[§cSystem§8] §7Deine §cHerzen §7Wurden erfolgreich aufgefuellt");
		has(out, "[Bob] health 20.0");
		has(out, "[Bob] §8[§cSystem§8] §7Du wurdest gehealt von §cAlice");
		has(out, "[Alice] food 20");
		has(out, "[Alice] §8[§cSystem§8] §7Dein §cHunger §7Wurde erfolgreich aufgefuellt");
		has(out, "[Bob] food 20");
		has(out, "[Bob] §8[§cSystem§8] §7Dein Hunger wurde von §cAlice §7aufgefuellt");
	}

	@Test
	public void teleportToPlayer() {
		String out = run("Alice /tp Bob");
		// Bob is place 2 and has not moved, so Alice lands on 10 * 2 = 20.0 at y 64.
		has(out, "[Alice] location x=20.0 y=64.0 z=0.0");
		has(out, "[Alice] §8[§cSystem§8] §7Du hast dich zu §cBob §7Telepotiert!");
	}

	@Test
	public void teleportPlayerHere() {
		// Tim receives Bob's position, x = 20.0, however many players joined before him.
		String out = run("join Tim", "Bob /tphere Tim");
		has(out, "[Tim] location x=20.0 y=64.0 z=0.0");
		has(out, "[Bob] §8[§cSystem§8] §7Du hast §cTim §7zu dir Telepotiert!");
	}

	@Test
	public void timeDayAndNight() {
		String out = run("Alice /time tag");
		// Tag sets world time 1000 and nacht sets 13000.
		has(out, "[world] time 1000");
		has(out, "[Alice] §8[§cSystem§8] §7Du hast erfolgreich §cTag §7Gemacht");
		out = run("Alice /time nacht");
		has(out, "[world] time 13000");
		has(out, "[Alice] §8[§cSystem§8] §7Du hast erfolgreich §cNacht §7gemacht");
	}

	@Test
	public void messageAndReply() {
		String out = run("Eve /msg Bob hallo du");
		has(out, "[Eve] §8[§cMSG§8] §cDu §7➡ §aBob §8» §challo du");
		has(out, "[Bob] §8[§cMSG§8] §aEve §7➡ §cDu §8» §challo du");
		// /r takes the addressee as its first argument here, and the reply reaches Eve with Bob as
		// sender.
		has(run("Bob /r Eve ja"), "[Eve] §8[§cMSG§8] §aBob §7➡ §cDu §8» §cja");
	}

	@Test
	public void globalMute() {
		String out = run("Alice /globalmute");
		for (String name : new String[] { "Alice", "Bob", "Eve" }) {
			has(out, "[" + name + "] §8[§cSystem§8] §7Der Chat Wurde gemutet von §cAlice");
		}
		// With mute on, Eve, who is not an operator, is blocked, while Bob as an operator still
		// chats and Eve still receives his line.
		out = run("Eve hallo", "Bob still here");
		has(out, "[Eve] §8[§cSystem§8] §7Du kannst nicht schreiben wen der GlobalMute an ist");
		// The chat event was cancelled, so Eve's line reaches nobody.
		assertFalse(out.contains("<Eve> hallo"));
		has(out, "[Eve] <Bob> still here");
		// Muting again toggles it off, which leaves the chat open for the other tests.
		has(run("Alice /globalmute"), "[Eve] §8[§cSystem§8] §7Der Chat Wurde entmutet von §cAlice");
		has(run("Eve hallo"), "[Alice] <Eve> hallo");
	}

	@Test
	public void kickWithReason() {
		String out = run("join Kai", "Alice /kick Kai sehr laut hier");
		has(out, "[Kai] kicked: §7Du Wurdest von Netzwerk Gekickt\n§7Grund§8: §csehr laut hier");
		has(out, "[Alice] §8[§cSystem§8] §7Du hast den Player §cKai  §7Wegen §csehr laut hier §7Gekickt");
	}

	@Test
	public void banThenUnban() throws Exception {
		String out = run("join Ben", "Alice /ban Ben zu laut");
		has(out, "[Ben] kicked: §7Du Wurdest vom Netzwerk gebannt!!\n§7Grund§8: §czu laut");
		// This line is printed only when Ben was added to the ban set, so it proves the ban took
		// effect.
		has(out, "[Ben] banned");
		has(out, "[Alice] §8[§cSystem§8] §7Du hast den Player §cBen  §7Wegen §czu laut §7Gebannt");
		// The plugin replaces the server's default refusal text with its own text and the stored
		// reason.
		has(run("join Ben"), "[Ben] refused: §7Du Wurdest vom Netzwerk gebannt!!\n§7Grund§8: §czu laut");
		// unbanning another player keeps Ben's reason in bans.yml
		has(run("Alice /unban Bert"), "[Alice] §8[§cSystem§8] §7Du Hast den Player §cBert §7Entbannt");
		// Bans are keyed by the player's offline UUID, as computed by uuid().
		assertEquals("zu laut", ((Map<?, ?>) yml("bans.yml").get(uuid("Ben"))).get("Reason"));
		// Ben can join right after the unban, so the same call shows his join message.
		out = run("Alice /unban Ben", "join Ben");
		has(out, "[Ben] unbanned");
		has(out, "[Ben] §8[§cSystem§8] §cBen §7hat den Server betreten Test");
		// the console bans and unbans too
		out = run("/ban Ben laut", "/unban Ben");
		has(out, "[CONSOLE] §8[§cSystem§8] §7Du hast den Player §cBen  §7Wegen §claut §7Gebannt");
		has(out, "[CONSOLE] §8[§cSystem§8] §7Du Hast den Player §cBen §7Entbannt");
	}

	@Test
	public void maintenanceOnThenOff() throws Exception {
		// The command name is matched without regard to case, so Wartung and wartung reach the
		// same command.
		has(run("Alice /Wartung on"), "[Alice] §8[§cSystem§8] §7Der Wartungs Modus Wurde §caktiviert");
		has(run("join Wanda"), "[Wanda] refused: §7Du kannst Den Server Nicht betreten \n§7Grund§8: §cWartungen");
		String out = run("ping");
		has(out, "[ping] motd: §cDeinServer.de §8| §cDein Netzwerk\n§7Status§8: §cWartungen");
		// While maintenance is on, the plugin rewrites both the MOTD and the player limit of the
		// ping.
		has(out, "[ping] max players: 0");
		assertEquals(true, ((Map<?, ?>) yml("config.yml").get("maintenance")).get("Status"));
		has(run("Alice /wartung off"), "[Alice] §8[§cSystem§8] §7Der Wartungs Modus Wurde §cdeactivated.");
		has(run("join Wanda"), "[Wanda] §8[§cSystem§8] §cWanda §7hat den Server betreten Test");
		assertEquals(false, ((Map<?, ?>) yml("config.yml").get("maintenance")).get("Status"));
	}

	@Test
	public void joinQuitAndPing() {
		has(run("join Jo"), "[Alice] §8[§cSystem§8] §cJo §7hat den Server betreten Test");
		has(run("quit Jo"), "[Alice] §8[§cSystem§8] §cJo §7hat den Server verlassen");
		String out = run("ping");
		has(out, "[ping] motd: §cDeinServer.de §8| §cDein Netzwerk\n§7Status§8: §aOffen");
		// With maintenance off the limit keeps the server's own value of 20.
		has(out, "[ping] max players: 20");
	}

	@Test
	public void killsAndDeaths() throws Exception {
		// Sam kills Tia and then dies with no killer, which gives Sam one kill and one death and
		// Tia one death.
		run("join Sam", "join Tia", "kill Tia Sam", "kill Sam");
		Map<?, ?> stats = yml("stats.yml");
		// The expected text depends on key order, kills written before deaths; Tia has no kills
		// key at all.
		assertEquals("{kills=1, deaths=1}", stats.get(uuid("Sam")).toString());
		assertEquals("{deaths=1}", stats.get(uuid("Tia")).toString());
		String out = run("Tia /stats");
		// A player with no stored kills is shown 0.
		has(out, "[Tia] §8[§cSystem§8] §7Kills§8: §c0");
		has(out, "[Tia] §8[§cSystem§8] §7Tode§8: §c1");
	}

	@Test
	public void signColours() {
		// The operator's ampersand codes become section-sign colours, and the text splits at each
		// bar into four lines padded with empty ones.
		has(run("sign Alice &aHallo|&1x"), "[sign] §aHallo|§1x||");
		// Eve is not an operator, so her codes are left as typed.
		has(run("sign Eve &aHallo"), "[sign] &aHallo|||");
	}

	@Test
	public void errors() {
		// These cover three refusals: no permission, a target who is not online, and /kick without
		// a reason, which answers with its usage.
		has(run("Eve /heal"), "[Eve] §8[§cSystem§8] §7Du hast keine Rechte auf diesen Befehl.");
		has(run("Alice /tp Niemand"), "[Alice] §8[§cSystem§8] §7Der angegebne Player Wurde nicht gefunden oder ist nicht online!");
		has(run("Alice /kick Bob"), "[Alice] §8[§cSystem§8] §7Bitte Benutze §c/kick <name> <grund>");
	}
}
