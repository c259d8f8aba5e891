// Stand-in for a Bukkit 1.8.8 server (the host, not rebuilt): it loads the plugin from plugin.yml,
// keeps the online players, the operators, the ban list and one world, and turns console lines
// into what players do. No network, no real world, nothing of it is kept across runs.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandinServer implements Server, PluginManager, World {
	final PrintStream out;
	final List<StandinPlayer> online = new ArrayList<StandinPlayer>();
	final Set<String> ops = new HashSet<String>();
	final Set<UUID> banned = new HashSet<UUID>();
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final JavaPlugin plugin;
	private int joined;
	// the server console: it holds every permission
	private final CommandSender consoleSender = new CommandSender() {
		public void sendMessage(String message) {
			out.println("[CONSOLE] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public StandinServer(PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		Map<?, ?> yml;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(this, (String) yml.get("name"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		StandinServer server = new StandinServer(out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				server.console(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.plugin.onDisable();
	}

	public void console(String line) {
		String[] words = line.split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		String[] args = rest.split(" ", 2);
		if (words[0].equals("op")) {
			ops.add(rest.toLowerCase());
		} else if (words[0].equals("join")) {
			join(new StandinPlayer(this, rest));
		} else if (words[0].equals("quit")) {
			quit(getPlayerExact(rest));
		} else if (words[0].equals("kill")) {
			StandinPlayer victim = (StandinPlayer) getPlayerExact(args[0]);
			victim.killer = args.length > 1 ? getPlayerExact(args[1]) : null;
			callEvent(new PlayerDeathEvent(victim));
			// The death message is fixed text broadcast after the event, so handlers cannot change
			// it as Bukkit's PlayerDeathEvent allows.
			broadcast(victim.getName() + (victim.killer != null ? " was slain by " + args[1] : " died"));
		} else if (words[0].equals("ping")) {
			// Starts from a fixed MOTD and a limit of 20 for handlers to overwrite, while Bukkit
			// takes both from the server settings.
			ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", 20);
			callEvent(event);
			out.println("[ping] motd: " + event.getMotd());
			out.println("[ping] max players: " + event.getMaxPlayers());
		} else if (words[0].equals("sign")) {
			String[] lines = Arrays.copyOf((args[1] + "|||").split("\\|", -1), 4);
			callEvent(new SignChangeEvent(getPlayerExact(args[0]), lines));
			out.println("[sign] " + String.join("|", lines));
		} else if (line.startsWith("/")) {
			dispatch(consoleSender, line);
		} else if (getPlayerExact(words[0]) == null) {
			out.println("Unknown console line: " + line);
		} else if (rest.startsWith("/")) {
			dispatch(getPlayerExact(words[0]), rest);
		} else {
			PlayerChatEvent event = new PlayerChatEvent(getPlayerExact(words[0]));
			callEvent(event);
			if (!event.isCancelled()) {
				broadcast("<" + words[0] + "> " + rest);
			}
		}
	}

	private void dispatch(CommandSender sender, String typedLine) {
		String[] typed = typedLine.substring(1).split(" ");
		PluginCommand command = getPluginCommand(typed[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, typed[0], Arrays.copyOfRange(typed, 1, typed.length));
		}
	}

	void join(StandinPlayer player) {
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		if (player.isBanned()) {
			login.disallow(PlayerLoginEvent.Result.KICK_BANNED, "You are banned from this server!");
		}
		callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			out.println("[" + player.getName() + "] refused: " + login.getKickMessage());
			return;
		}
		player.place = ++joined;
		online.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00A7e" + player.getName() + " joined the game");
		callEvent(event);
		broadcast(event.getJoinMessage());
	}

	void quit(Player player) {
		online.remove(player);
		PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00A7e" + player.getName() + " left the game");
		callEvent(event);
		broadcast(event.getQuitMessage());
	}

	private void broadcast(String message) {
		if (message != null) {
			for (Player player : online) {
				player.sendMessage(message);
			}
		}
	}

	void callEvent(Event event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			// Handlers run in registration order with no priorities, whereas Bukkit orders them by
			// EventPriority.
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	@Override
	public Player getPlayerExact(String name) {
		for (Player player : online) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	@Override
	public Player getPlayer(String name) {
		if (getPlayerExact(name) != null) {
			return getPlayerExact(name);
		}
		Player found = null;
		for (Player player : online) {
			// Two or more prefix matches give null here, whereas Bukkit picks the match whose name
			// is closest in length.
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				if (found != null) {
					return null;
				}
				found = player;
			}
		}
		return found;
	}

	@Override
	public List<StandinPlayer> getOnlinePlayers() {
		return online;
	}

	@Override
	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayerExact(name);
		return player != null ? player : new StandinPlayer(this, name);
	}

	@Override
	public void setTime(long time) {
		// Only prints the time: no world clock is kept, unlike Bukkit.
		out.println("[world] time " + time);
	}
}
