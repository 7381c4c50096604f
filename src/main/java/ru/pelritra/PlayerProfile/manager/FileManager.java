package ru.pelritra.PlayerProfile.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import ru.pelritra.PlayerProfile.Main;

public class FileManager {

        private static Main plugin = Main.getPlugin(Main.class);

        private static File filePlayer = new File(plugin.getDataFolder() + File.separator + "players.yml");

        /**
         * The one configuration of players.yml that every class reads and writes, so that no save
         * drops what another instance set.
         */
        private static FileConfiguration fileConfig = YamlConfiguration.loadConfiguration(filePlayer);

        public static FileConfiguration getPlayersConfig(){
            return fileConfig;
        }

        /**
         * Keyed by player name. After a successful save, it reloads from disk so the in-memory
         * config matches the file; after a failed one, the unsaved time stays in memory.
         */
        public void setTime(String name, int seconds){
            fileConfig.set("players." + name + ".playtime", seconds);
            if (saveInfo()) {
                reloadCustomConfig(filePlayer, fileConfig);
            }
        }

        public void setColor(String name, int color){
            fileConfig.set("players." + name + ".color", color);
            saveInfo();
        }

        /**
         * A failed save is reported to the console and never thrown; it returns whether the save
         * succeeded.
         */
        public boolean saveInfo(){
            try {
                fileConfig.save(filePlayer);
                Bukkit.getServer().getConsoleSender().sendMessage("Save complete");
                return true;
            } catch (IOException e){
                Bukkit.getServer().getConsoleSender().sendMessage("Error of save");
                return false;
            }
        }

        /**
         * Load errors are printed and swallowed.
         */
        public void reloadCustomConfig(File file, FileConfiguration config){
            try {
                config.load(file);
            } catch (IOException | InvalidConfigurationException e) {
                System.err.println(e);
            }
        }
}
