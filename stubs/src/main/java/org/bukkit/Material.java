package org.bukkit;

/** Stand-in for Bukkit's Material: the item types the plugin uses. */
public enum Material {
    BARRIER, BOOK, DIAMOND_SWORD, GOLD_INGOT, LEGACY_DOUBLE_PLANT, LEGACY_SKULL_ITEM, LEGACY_STAINED_GLASS_PANE
}
