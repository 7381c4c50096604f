package net.milkbowl.vault.economy;

/** Stand-in for Vault's Economy service: the balance look-up the plugin calls. */
public interface Economy {
    double getBalance(String playerName);
}
