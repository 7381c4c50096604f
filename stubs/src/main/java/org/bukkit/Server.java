package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the game server that hosts the plugin. It loads the plugin named by plugin.yml
 * on the classpath, keeps the online players, offers a map-backed Economy (in place of the
 * server's economy plug-in), dispatches commands and events, and reads console lines.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final CommandSender console = System.out::println;
    private final Map<String, Player> players = new LinkedHashMap<>();
    /** The last login of each name seen in this run, online or not. */
    private final Map<String, Player> known = new HashMap<>();
    private final Map<String, Double> balances = new HashMap<>();
    private final JavaPlugin plugin;

    /** Starts the server on a plugins folder: loads and enables the plugin. */
    @SuppressWarnings("unchecked")
    public Server(File pluginsFolder) throws Exception {
        Bukkit.setServer(this);
        pluginsFolder.mkdirs();
        servicesManager.register(Economy.class, name -> balances.getOrDefault(name, 0.0));
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = (Map<String, Object>) new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(description, pluginsFolder);
        pluginManager.enablePlugin(plugin);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** The online player of that name, or null. */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    /** The last login of that name, or a new offline player with no statistics. */
    public OfflinePlayer getOfflinePlayer(String name) {
        Player player = known.get(name);
        if (player == null) {
            player = new Player(name, false);
            player.setOnline(false);
        }
        return player;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    /** Runs one console line; see the README for the verbs. */
    public void execute(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join":
                join(words[1]);
                break;
            case "quit":
                online(words[1]).setOnline(false);
                players.remove(words[1]);
                break;
            case "cmd":
                CommandSender sender = words[1].equals("console") ? console : online(words[1]);
                dispatchCommand(sender, String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
                break;
            case "click":
                click(words[1], Integer.parseInt(words[2]));
                break;
            case "show":
                show(words[1]);
                break;
            case "money":
                balances.put(words[1], Double.parseDouble(words[2]));
                break;
            case "stat":
                online(words[1]).setStatistic(Statistic.valueOf(words[2]), Integer.parseInt(words[3]));
                break;
            case "perm":
                online(words[1]).addPermission(words[2]);
                break;
            case "":
                break;
            default:
                System.out.println("Verbs: join, quit, cmd, click, show, money, stat, perm, stop");
        }
    }

    /** A name already seen in this run has played before. */
    private void join(String name) {
        if (players.containsKey(name)) {
            throw new IllegalStateException(name + " is already online");
        }
        Player player = new Player(name, known.containsKey(name));
        players.put(name, player);
        known.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /** Runs a command line such as "profile bob"; on false the sender gets the usage. */
    private void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().replaceFirst("^/", "").split("\\s+");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        }
    }

    public InventoryClickEvent click(String name, int slot) {
        InventoryView view = online(name).getOpenInventory();
        if (view == null) {
            throw new IllegalStateException(name + " has no screen open");
        }
        InventoryClickEvent event = new InventoryClickEvent(view, slot);
        pluginManager.callEvent(event);
        return event;
    }

    /** Prints the open screen's title, then each filled slot: number, material, damage, name, lore. */
    private void show(String name) {
        InventoryView view = online(name).getOpenInventory();
        if (view == null) {
            System.out.println(name + " has no screen open");
            return;
        }
        System.out.println(view.getTitle());
        Inventory inventory = view.getTopInventory();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                ItemMeta meta = item.getItemMeta();
                List<String> lore = meta.getLore();
                System.out.println(slot + " " + item.getType() + " " + item.getDurability() + " " + meta.getDisplayName()
                        + (lore == null ? "" : " " + lore));
            }
        }
    }

    private Player online(String name) {
        Player player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    /** Every player quits, then the plugin is disabled. */
    public void stop() {
        players.values().forEach(player -> player.setOnline(false));
        players.clear();
        pluginManager.disablePlugin(plugin);
    }

    /** Console: the plugins folder is the first argument (default "plugins"); reads lines until "stop". */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args.length > 0 ? args[0] : "plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.execute(line);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
        server.stop();
    }
}
