package org.bukkit;

/** Stand-in for Bukkit's ChatColor: the colours the plugin uses, as '§' codes. */
public enum ChatColor {
    GRAY('7');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
