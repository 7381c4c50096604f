/*
 * Keeps one login in memory: granted permissions, statistics (0 when unset), the open screen and
 * received messages, which are also printed.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * Stand-in for Bukkit's Player: one login of a player on the stand-in server, with granted
 * permissions, statistics, the open screen and the messages received.
 */
public class Player implements CommandSender, OfflinePlayer {
    private final String name;
    private final boolean playedBefore;
    private volatile boolean online = true;
    private final Set<String> permissions = new HashSet<>();
    private final Map<Statistic, Integer> statistics = new EnumMap<>(Statistic.class);
    private final List<String> messages = new ArrayList<>();
    private InventoryView openView;

    public Player(String name, boolean playedBefore) {
        this.name = name;
        this.playedBefore = playedBefore;
    }

    public String getName() {
        return name;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public int getStatistic(Statistic statistic) {
        return statistics.getOrDefault(statistic, 0);
    }

    public void setStatistic(Statistic statistic, int value) {
        statistics.put(statistic, value);
    }

    public InventoryView openInventory(Inventory inventory) {
        openView = new InventoryView(this, inventory);
        return openView;
    }

    public void closeInventory() {
        openView = null;
    }

    /** The open screen, or null when none is open. */
    public InventoryView getOpenInventory() {
        // Null when no screen is open in this stub, unlike Bukkit, which returns the player's own
        // inventory view.
        return openView;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
