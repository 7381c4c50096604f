package ru.pelritra.PlayerProfile.manager;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;

/**
 * Balances through the Vault economy. The provider is kept statically, so an instance made after
 * Main's init() call sees it too.
 */
public class EconomyManager {
    private static Economy economy;

    public void init() {
        economy = Bukkit.getServer().getServicesManager().getRegistration(Economy.class).getProvider();
    }

    public double getBalance(String name) {
        return economy.getBalance(name);
    }
}
