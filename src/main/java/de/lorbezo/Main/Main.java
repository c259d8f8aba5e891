/*
 * Plugin entry point that wires the rest of the code together. On enable it publishes itself as
 * Main.pl, restores the maintenance flag, writes default messages into config.yml and registers
 * the command executors and event listeners. The other classes copy Main.pl into static fields,
 * read messages by the keys set as defaults here and share the flags wartung and global. Messages
 * use & color codes and the placeholders listed in the config header.
 */
package de.lorbezo.Main;

import de.lorbezo.Command.Ban_CMD;
import de.lorbezo.Command.ChatClear_CMD;
import de.lorbezo.Command.Feed_CMD;
import de.lorbezo.Command.Fly_CMD;
import de.lorbezo.Command.GMute_CMD;
import de.lorbezo.Command.GameMode_CMD;
import de.lorbezo.Command.Heal_CMD;
import de.lorbezo.Command.Kick_CMD;
import de.lorbezo.Command.MSG_CMD;
import de.lorbezo.Command.TimeCommand;
import de.lorbezo.Command.Tp_CMD;
import de.lorbezo.Command.Tphere_CMD;
import de.lorbezo.Command.Wartung_CMD;
import de.lorbezo.Command.stats_CMD;
import de.lorbezo.Command.unban_CMD;
import de.lorbezo.Listener.GMUTE_LISTENER;
import de.lorbezo.Listener.JoinEvent;
import de.lorbezo.Listener.LoginEvent;
import de.lorbezo.Listener.PingEvent;
import de.lorbezo.Listener.QuitEvent;
import de.lorbezo.Listener.SignColor;
import de.lorbezo.Listener.Stats_Listener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	     /**
	      * The running plugin instance; other classes copy it into their own static fields when
	      * they are first initialized, so it must be set before any of them loads.
	      */
	     public static Main pl;
	     public static String pr = "";
	     /**
	      * Maintenance flag, set by Wartung_CMD and read by LoginEvent and PingEvent.
	      */
	     public boolean wartung = false;
	     /**
	      * Chat is open while this is true; while it is false, GMUTE_LISTENER cancels chat from
	      * players without bypass permission. It starts true on each class load and is not stored
	      * in the config.
	      */
	     public static boolean global = true;
	@Override
	public void onEnable() {
		// Must come first, because the executors and listeners created below read Main.pl in their
		// static initializers.
		pl=this;
		System.out.println("=-=-=-=-=-=-=-=-=-=-=-=");
		System.out.println("     System von");
		System.out.println("     exampledev");
		System.out.println("=-=-=-=-=-=-=-=-=-=-=-=");
		// A missing key gives false; otherwise the boolean stored by Wartung_CMD is used. It is
		// read before loadConfig, which sets no default for this key.
		wartung = getConfig().get("maintenance.Status") != null ? getConfig().getBoolean("maintenance.Status") : false;
		loadConfig();
		registerCommands();
		registerEvents();
	} 

	@Override
	public void onDisable() {
		
	}
	/**
	 * Sets a default for each message key and a header that lists the placeholders. With
	 * copyDefaults on, saveConfig writes any key missing from config.yml with its default text and
	 * keeps values already there, so edited messages survive a restart.
	 */
	public void loadConfig() {
		 FileConfiguration cfg = getConfig();
         cfg.options().header("##############################\n" +
                                   "   Plugin von exampledev  #\n" +
                                   "         Version 0.8      #\n" +
                                   "##############################\n\n"+
                                   
                                   "MESSAGES PLACEHOLDERS:\n" +
                                   "%p% = Player\n" +
                                   "%t% = Target\n"+
                                   "%msg% = Private message\n"+
                                   "%warp% = Warpname\n"+
                                   "%reason% = Reason\n"+
                                   "%word% = Blocked Word\n");
         // JoinEvent replaces %p% with the name of the player who joins.
         cfg.addDefault("Messages.JoinMSG", "&8[&cSystem&8] &c%p% &7hat den Server betreten Test");
         cfg.addDefault("Messages.QuitMSG", "&8[&cSystem&8] &c%p% &7hat den Server verlassen");
         cfg.addDefault("Messages.NoPerm", "&8[&cSystem&8] &7Du hast keine Rechte auf diesen Befehl.");
         cfg.addDefault("Messages.PlayernotOnline", "&8[&cSystem&8] &7Der angegebne Player Wurde nicht gefunden oder ist nicht online!");
         cfg.addDefault("Messages.maintenance.enable", "&8[&cSystem&8] &7Der Wartungs Modus Wurde &caktiviert");
         cfg.addDefault("Messages.maintenance.disable", "&8[&cSystem&8] &7Der Wartungs Modus Wurde &cdeactivated.");
         // LoginEvent shows this as the refusal text during maintenance; the \n splits it into two
         // lines.
         cfg.addDefault("Messages.maintenance.Join", "&7Du kannst Den Server Nicht betreten \n&7Grund&8: &cWartungen");
         // PingEvent uses this during maintenance; the \n puts the status on the second MOTD line.
         cfg.addDefault("Messages.maintenance.motd", "&cDeinServer.de &8| &cDein Netzwerk\n&7Status&8: &cWartungen");
         cfg.addDefault("Messages.Motd", "&cDeinServer.de &8| &cDein Netzwerk\n&7Status&8: &aOffen");
         cfg.addDefault("Messages.Time.Day", "&8[&cSystem&8] &7Du hast erfolgreich &cTag &7Gemacht");
         cfg.addDefault("Messages.Time.Night", "&8[&cSystem&8] &7Du hast erfolgreich &cNacht &7gemacht");
         // The suffixes 0 to 3 go with the mode names in the texts: Survival, Creative, Adventure
         // and Spectator.
         cfg.addDefault("Messages.Gamemodechange.0", "&8[&cSystem&8] &7Dein Spielmodus wurde Erfolgreich auf &cSurvival &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.1", "&8[&cSystem&8] &7Dein Spielmodus wurde Erfolgreich auf &cCreative &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.2", "&8[&cSystem&8] &7Dein Spielmodus wurde Erfolgreich auf &cAdventure &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.3", "&8[&cSystem&8] &7Dein Spielmodus wurde Erfolgreich auf &cSpectator &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.other.0", "&8[&cSystem&8] &7Der Spielmodus von &c%p% &7Wurde auf &cSurvival &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.other.1", "&8[&cSystem&8] &7Der Spielmodus von &c%p% &7Wurde auf &cCreative &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.other.2", "&8[&cSystem&8] &7Der Spielmodus von &c%p% &7Wurde auf &cAdventure &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.other.3", "&8[&cSystem&8] &7Der Spielmodus von &c%p% &7Wurde auf &cSpectator &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.target.0", "&8[&cSystem&8] &7Dein Spielmodus wurde von &c%t% &7auf &cSurvival &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.target.1", "&8[&cSystem&8] &7Dein Spielmodus wurde von &c%t% &7auf &cCreative &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.target.2", "&8[&cSystem&8] &7Dein Spielmodus wurde von &c%t% &7auf &cAdventure &7geupdatet");
         cfg.addDefault("Messages.Gamemodechange.target.3", "&8[&cSystem&8] &7Dein Spielmodus wurde von &c%t% &7auf &cSpectator &7geupdatet");
         cfg.addDefault("Messages.Fly.on", "&8[&cSystem&8] &7Du hast dein fly Modus &aAktiviert");
         cfg.addDefault("Messages.Fly.off", "&8[&cSystem&8] &7Du hast dein fly Modus &cDeaktiviert");
         cfg.addDefault("Messages.ChatClear", "&8[&cSystem&8] &7Der Chat Wurde von &c%p% &7geleert");
         cfg.addDefault("Messages.GlobalMute.enable", "&8[&cSystem&8] &7Der Chat Wurde gemutet von &c%p%");
         cfg.addDefault("Messages.GlobalMute.disable", "&8[&cSystem&8] &7Der Chat Wurde entmutet von &c%p%");
         // GMUTE_LISTENER shows this to a player whose chat it cancelled.
         cfg.addDefault("Messages.GlobalMute.talk", "&8[&cSystem&8] &7Du kannst nicht schreiben wen der GlobalMute an ist");
         cfg.addDefault("Messages.Kick.KickPlayer", "&7Du Wurdest von Netzwerk Gekickt\n&7Grund&8: &c%reason%");
         cfg.addDefault("Messages.Kick.successful", "&8[&cSystem&8] &7Du hast den Player &c%t%  &7Wegen &c%reason% &7Gekickt");
         cfg.addDefault("Messages.Heal", "&8[&cSystem&8] &7Deine &cHerzen &7Wurden erfolgreich aufgefuellt");
         cfg.addDefault("Messages.Healother", "&8[&cSystem&8] &7Du wurdest gehealt von &c%p%");
         cfg.addDefault("Messages.Feed", "&8[&cSystem&8] &7Dein &cHunger &7Wurde erfolgreich aufgefuellt");
         cfg.addDefault("Messages.Feeother", "&8[&cSystem&8] &7Dein Hunger wurde von &c%p% &7aufgefuellt");
         cfg.addDefault("Messages.Ban.BannedPlayer", "&7Du Wurdest vom Netzwerk gebannt!!\n&7Grund&8: &c%reason%");
         cfg.addDefault("Messages.Ban.successful", "&8[&cSystem&8] &7Du hast den Player &c%t%  &7Wegen &c%reason% &7Gebannt");
         // LoginEvent fills %reason% from the ban file before it shows this to a banned player.
         cfg.addDefault("Messages.Ban.Join", "&7Du Wurdest vom Netzwerk gebannt!!\n&7Grund&8: &c%reason%");
         // unban_CMD replaces %t% with the name that was unbanned.
         cfg.addDefault("Messages.UnBan.successful", "&8[&cSystem&8] &7Du Hast den Player &c%t% &7Entbannt");
         cfg.addDefault("Messages.Teleportsuccessful", "&8[&cSystem&8] &7Du hast dich zu &c%t% &7Telepotiert!");
         // Tphere_CMD replaces %t% with the name of the player who was teleported.
         cfg.addDefault("Messages.Teleportheresuccessful", "&8[&cSystem&8] &7Du hast &c%t% &7zu dir Telepotiert!");
         cfg.addDefault("Messages.MSGMe", "&8[&cMSG&8] &cDu &7➡ &a%t% &8» &c%msg%");
         cfg.addDefault("Messages.MSGTarget", "&8[&cMSG&8] &a%p% &7➡ &cDu &8» &c%msg%");
         // Without this the defaults would only be returned by getters and would not be written to
         // the file.
         cfg.options().copyDefaults(true);
         saveConfig();
 }
	
	
	/**
	 * Each name must be declared as a command in plugin.yml, because getCommand returns null
	 * otherwise and setExecutor would then throw.
	 */
	public void registerCommands() {
		//Command Executors:
    getCommand("cc").setExecutor(new ChatClear_CMD());
    getCommand("gm").setExecutor(new GameMode_CMD());
    // gm and gamemode get separate GameMode_CMD objects, which share only static state.
    getCommand("gamemode").setExecutor(new GameMode_CMD());
    getCommand("fly").setExecutor(new Fly_CMD());
    getCommand("heal").setExecutor(new Heal_CMD());
    getCommand("feed").setExecutor(new Feed_CMD());
    getCommand("tp").setExecutor(new Tp_CMD());
    getCommand("tphere").setExecutor(new Tphere_CMD());
    getCommand("globalmute").setExecutor(new GMute_CMD());
    getCommand("kick").setExecutor(new Kick_CMD());
    getCommand("unban").setExecutor(new unban_CMD());
    getCommand("ban").setExecutor(new Ban_CMD());
    getCommand("msg").setExecutor(new MSG_CMD());
    // msg and r likewise get separate MSG_CMD objects.
    getCommand("r").setExecutor(new MSG_CMD());
    getCommand("stats").setExecutor(new stats_CMD());
    // Wartung_CMD ignores the constructor argument.
    getCommand("Wartung").setExecutor(new Wartung_CMD(null));
    getCommand("time").setExecutor(new TimeCommand());
	}
	public void registerEvents() {
	 //Events:
     getServer().getPluginManager().registerEvents(new GMUTE_LISTENER(), this);
     getServer().getPluginManager().registerEvents(new LoginEvent(), this);
     // Creating this initializes Stats_Listener, which loads stats.yml from disk at that moment.
     getServer().getPluginManager().registerEvents(new Stats_Listener(), this);
     getServer().getPluginManager().registerEvents(new JoinEvent(), this);
     getServer().getPluginManager().registerEvents(new QuitEvent(), this);
     getServer().getPluginManager().registerEvents(new SignColor(), this);
     getServer().getPluginManager().registerEvents(new PingEvent(), this);
}
}
