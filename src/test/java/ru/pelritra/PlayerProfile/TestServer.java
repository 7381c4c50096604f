package ru.pelritra.PlayerProfile;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

/**
 * The one stand-in server of the test JVM, on a new plugins folder. The plugin's classes keep the
 * first Main in static fields, so every test shares this server and its plugin.
 */
final class TestServer {
    static final File DATA;
    static final Server SERVER;

    static {
        try {
            File plugins = Files.createTempDirectory(Files.createDirectories(Paths.get("target")), "plugins").toFile();
            SERVER = new Server(plugins);
            DATA = new File(plugins, "PlayerProfile");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Runs console lines, as a person types them. */
    static void run(String... lines) {
        for (String line : lines) {
            SERVER.execute(line);
        }
    }

    static YamlConfiguration load(String file) {
        return YamlConfiguration.loadConfiguration(new File(DATA, file));
    }

    /** The item in a slot of the player's open screen. */
    static ItemStack slot(String player, int slot) {
        return Bukkit.getPlayer(player).getOpenInventory().getTopInventory().getItem(slot);
    }

    private TestServer() {
    }
}
