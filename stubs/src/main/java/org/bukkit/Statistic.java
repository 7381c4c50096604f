package org.bukkit;

/** Stand-in for Bukkit's Statistic: the player statistics the plugin shows. */
public enum Statistic {
    DAMAGE_DEALT, DEATHS, MOB_KILLS, PLAYER_KILLS
}
