package org.bukkit.plugin;

/** Stand-in for Bukkit's Plugin: what the server enables and disables. */
public interface Plugin {
    void onEnable();

    void onDisable();
}
