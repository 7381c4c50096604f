/*
 * Holds each user-facing message as an enum constant with a config key and default text. load
 * walks every constant. A key missing from the config gets the default written into it, and a key
 * that is present replaces the constant's text in memory. Both toString forms use that replacement
 * if set, otherwise the default, and translate & colour codes. The varargs form first fills
 * numbered placeholders.
 */
package ru.pelritra.PlayerProfile.lang;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;

public enum Language {
    TITLE("title-name", "Here you can translate into your language!"),
    PLAYER_NOT_FOUND("player-not-found", "§4Player not found!"),
    PERMISSIONS("permissions", "You don't have permissions!"),
    PROFILE_TITLE("profile-title", "&4Profile:"),
    PROFILE_TITLE_PAPI("profile-title-papi", "&4Profile: &0%player_name%"),

    ECONOMY_STATISTICS("economy-statistics", "§r§aEconomy Statistics: "),
    PVP_STATISTICS("pvp-statistics", "§r§4PvP §3Staticstic: "),


    DATA_OF_REGISTRATION("data-of-registration", "&r&eData of registration: "),
    PLAY_TIME("play-time", "&r&ePlaytime: "),

    CURRENT_SESSION("current-session", "&r&eCurrent session: "),

    BALANCE("balance", "&r&eYour balance: "),

    PLAYER_KILLS("kills", "&r&eKills: "),
    MOB_KILLS("mob-kills", "&r&eMob Kills: "),
    DAMAGE_DEALT("all-damage", "&r&eAll damage : "),
    DEATHS("deaths", "&r&eDeath: "),

    CLOSE_MENU("close-menu", "&r&4Close Profile"),
    RELOAD_MENU("reload-menu", "&r&eReload Menu"),

    SETTING_MENU("setting-menu", "&r&bSetting Profile"),
    BACK_MENU("back-menu", "&r&a<-- Back"),

    GLASS_COLOR("glass-color", "&r&aGlass Color"),
    GLASS_COLOR_ORANGE("menu-color-orange", "&r&6Orange"),
    GLASS_COLOR_MAGENTA("menu-color-magenta", "&r&5Magenta"),
    GLASS_COLOR_LIGHTBLUE("menu-color-lightblue", "&r&9Light Blue"),
    GLASS_COLOR_YELLOW("menu-color-yellow", "&r&eYellow"),
    GLASS_COLOR_LIME("menu-color-lime", "&r&aLime"),
    GLASS_COLOR_PINK("menu-color-pink", "&r&cPink"),
    GLASS_COLOR_PURPLE("menu-color-purple", "&r&dPurple"),
    GLASS_COLOR_BLUE("menu-color-blue", "&r&1Blue"),
    GLASS_COLOR_RED("menu-color-red", "&r&4Red");




    private final String node;
    private final String sDefault;
    /**
     * Stays null until load finds the key in the config, so toString falls back to sDefault.
     */
    private String value = null;

    Language(String node, String content) {
        this.node = node;
        this.sDefault = content;
    }

    private void override(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        String result = value == null ? sDefault : value;
        // Only & codes are translated; defaults already written with § pass through as they are.
        return ChatColor.translateAlternateColorCodes('&', result);
    }

    public String toString(String... args) {
        String result = value == null ? sDefault : value;
        for (int pos = 0; pos < args.length; pos++) {
            // For example, "Hi %0%, %1%" with ("Bob", "5") gives "Hi Bob, 5"; placeholders past
            // args.length are left in the text.
            result = result.replace("%" + pos + "%", args[pos]);
        }
        return ChatColor.translateAlternateColorCodes('&', result);
    }

    public static boolean load(FileConfiguration cfg) {
        boolean changed = false;
        for (Language lang : values()) {
            if (cfg.get(lang.node) == null) {
                // A missing key only fills the config; value stays null, so this constant keeps
                // its default.
                cfg.set(lang.node, lang.sDefault);
                changed = true;
            } else {
                lang.override(cfg.getString(lang.node));
            }
        }
        // True if at least one default was added, so the caller can tell cfg now differs from what
        // was loaded.
        return changed;
    }
}
