/*
 * Bukkit plugin entry point that, on enable, makes sure players.yml and lang.yml exist in the data
 * folder, loads language strings from lang.yml, initializes the economy manager, then registers
 * listeners and the profile and pp command executors. The static instance set at enable time is
 * exposed through getInstance, and reload cycles the plugin through disable and enable so onEnable
 * runs again.
 */
package ru.pelritra.PlayerProfile;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import ru.pelritra.PlayerProfile.core.PPCommandsPlayerProfile;
import ru.pelritra.PlayerProfile.core.PPCommandsProfile;
import ru.pelritra.PlayerProfile.events.PPTimerEvent;
import ru.pelritra.PlayerProfile.lang.Language;
import ru.pelritra.PlayerProfile.manager.EconomyManager;

public class Main extends JavaPlugin implements Listener{
    private static Main instance;

    public static Plugin plugin;
    EconomyManager eco = new EconomyManager();
    @Override
    public void onEnable() {
        // Set first so that anything created later in onEnable can already reach the plugin
        // through getInstance.
        instance = this;
        File file_players = new File(getDataFolder() + File.separator + "players.yml");
        if(!file_players.exists()){
            // The data folder must exist before createNewFile, which throws IOException when the
            // parent directory is missing.
            getDataFolder().mkdir();
            try {
                file_players.createNewFile();
                Bukkit.getServer().getConsoleSender().sendMessage("§8[§7PlayerProfile§8]§a players.yml was created");
            } catch (IOException e) {
                e.printStackTrace();
                Bukkit.getServer().getConsoleSender().sendMessage("§8[§7PlayerProfile§8]§a players.yml wasn't created");
            }
        }

        loadLanguage();
        eco.init();
        // The listener and the command executor are separate PPCommandsProfile objects, so they
        // share no instance state.
        Bukkit.getPluginManager().registerEvents(new PPCommandsProfile(), this);
        Bukkit.getPluginManager().registerEvents(new PPTimerEvent(), this);
        getCommand("profile").setExecutor(new PPCommandsProfile());
        getCommand("pp").setExecutor(new PPCommandsPlayerProfile());
        Bukkit.getServer().getConsoleSender().sendMessage("§8[§7PlayerProfile§8]§a Plugin Enable!");
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void loadLanguage() {
        File langFile = new File(getDataFolder() + File.separator + "lang.yml");
        if (!langFile.exists()) {
            try {
                langFile.createNewFile();
                getLogger().warning("Language file create");
            } catch (IOException e) {
                getLogger().warning("Language file could not be created. Using defaults!");
                e.printStackTrace();
            }
        }
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(langFile);
        // The file is written back only when Language.load reports true; otherwise it stays
        // exactly as it was read.
        if (Language.load(cfg)) {
            try {
                cfg.save(langFile);
            } catch (IOException e) {
                getLogger().warning("Language file could not be written. Using defaults!");
                e.printStackTrace();
            }
        }
    }
    public void reload () {
        Bukkit.getPluginManager().disablePlugin(this);
        Bukkit.getPluginManager().enablePlugin(this);
    }
    public void loadConfig() {
        // With copyDefaults on, saveConfig also writes the default values into config.yml.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
    @Override
    public void onDisable() {

    }
    public static Main getInstance() {
        return instance;
    }
}
