package ru.pelritra.PlayerProfile;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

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

    static YamlConfiguration load(String file) {
        return YamlConfiguration.loadConfiguration(new File(DATA, file));
    }

    private TestServer() {
    }
}
