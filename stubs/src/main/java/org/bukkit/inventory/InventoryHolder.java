package org.bukkit.inventory;

/** Stand-in for Bukkit's InventoryHolder: the owner of a screen (the plugin passes none). */
public interface InventoryHolder {
}
