package org.bukkit.configuration.file;

import java.io.File;

/** Stand-in for Bukkit's YamlConfiguration: FileConfiguration already speaks YAML. */
public class YamlConfiguration extends FileConfiguration {

    /** An empty configuration when the file is missing or unreadable, as Bukkit gives. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (Exception e) {
            if (file.exists()) {
                System.err.println("Cannot load " + file + ": " + e);
            }
        }
        return config;
    }
}
