package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin: a plugin loaded by the stand-in server from its plugin.yml. */
public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private Map<String, Object> description;
    private File dataFolder;
    private FileConfiguration config;

    /** Called once by the server after it made the instance: plugin.yml and the plugins folder. */
    public void init(Map<String, Object> description, File pluginsFolder) {
        this.description = description;
        this.dataFolder = new File(pluginsFolder, getName());
        loaded.put(getClass(), this);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        // Gives null for a class not loaded here, where Bukkit throws.
        return type.cast(loaded.get(type));
    }

    public String getName() {
        return (String) description.get("name");
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        // A plain named Logger, not Bukkit's PluginLogger, so messages get no plugin-name prefix.
        return Logger.getLogger(getName());
    }

    /** Null unless plugin.yml declares the command under "commands". */
    @SuppressWarnings("unchecked")
    public Command getCommand(String name) {
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared == null || !declared.containsKey(name)) {
            return null;
        }
        return commands.computeIfAbsent(name, key -> new Command((String) declared.get(key).get("usage")));
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Sets no defaults from a bundled config.yml, unlike Bukkit.
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            getLogger().severe("Could not save config.yml: " + e);
        }
    }
}
