/*
 * Serves the profile command and its chest menus. The command opens the sender's own profile, or,
 * given a name and the right permission, another stored player's profile. Profiles are built from
 * the players.yml configuration, the session timer, the economy balance and server statistics.
 * Every menu shares one title, so the click listener cancels all clicks in any of them and tells
 * buttons apart only by display name: it opens the settings or glass-color menus or stores a
 * chosen pane color. The profile menus reload the shared configuration from players.yml before
 * reading it, while the settings menus read it without reloading.
 */
package ru.pelritra.PlayerProfile.core;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

import ru.pelritra.PlayerProfile.Main;
import ru.pelritra.PlayerProfile.events.PPTimerEvent;
import ru.pelritra.PlayerProfile.lang.Language;
import ru.pelritra.PlayerProfile.manager.EconomyManager;
import ru.pelritra.PlayerProfile.manager.FileManager;

public class PPCommandsProfile implements CommandExecutor, Listener {

    /**
     * Looked up once, when this class is first loaded, and shared by every instance; its data
     * folder locates players.yml and its server creates the menus.
     */
    private static Main plugin = Main.getPlugin(Main.class);

    /**
     * Passed with fileConfig to reloadCustomConfig so the shared configuration is refreshed from
     * this file before a profile is drawn or when reload or back is clicked.
     */
    private File filePlayers = new File(plugin.getDataFolder() + File.separator + "players.yml");
    /**
     * The field is never reassigned, so reloaded values are seen here only through changes made to
     * this same object.
     */
    private FileConfiguration fileConfig = FileManager.getPlayersConfig();

    FileManager file = new FileManager();
    /**
     * Source of the current-session text, which appears only in the sender's own profile.
     */
    PPTimerEvent timer = new PPTimerEvent();
    EconomyManager eco = new EconomyManager();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Console and other non-player senders are turned away because every menu needs a Player
        // to open on.
        if(!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        if(args.length == 0) {
            // A player with no stored color gets value 5, the same value the lime button stores,
            // before the menu is built. ProfileGUI casts the stored color to the pane's data byte,
            // and a missing entry would read as 0.
            if(fileConfig.get("players." + player.getName() + ".color") == null) {
                file.setColor(player.getName(), 5);
                ProfileGUI(player.getName());
            }else {
                ProfileGUI(player.getName());
            }
        }else if(args.length >= 1) {
            if(args[0].equals(null)) {
                return false;
            }else {
                // The name must match a key under players exactly as typed, and any extra
                // arguments are ignored. The permission is checked only for viewing someone else's
                // profile, so the no-argument path needs none.
                if(fileConfig.get("players." + args[0]) != null) {
                    if(!player.hasPermission("playerprofile.profile")) {
                        player.sendMessage(Language.PERMISSIONS + "");
                    }else {
                        viewPlayerProfile(player, args[0]);
                    }
                }else {
                    player.sendMessage("§r§8[§3Profile§8]" + Language.PLAYER_NOT_FOUND);
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Builds the sender's own 45-slot profile, five rows of nine, and opens it. The name must
     * belong to an online player, because Bukkit.getPlayer supplies both the statistics and the
     * viewer. Filler panes fill the top and bottom rows, the head, balance and PvP items sit on
     * the middle row, and close, reload and settings buttons sit along the bottom.
     */
    public void ProfileGUI(String name) {

        Player player = Bukkit.getPlayer(name);
        ArrayList<String> PlayerStatsList = new ArrayList<String>();
        ArrayList<String> EconomyStatsList = new ArrayList<String>();
        ArrayList<String> PVPStatsList = new ArrayList<String>();

        // This title text is the only thing the click listener checks to treat an inventory as one
        // of its menus, so it must stay equal to the string compared there.
        Inventory ProfileManagerGUI = plugin.getServer().createInventory(null, 45, Language.PROFILE_TITLE + "");
        // Refreshes the shared configuration from players.yml so the pane color, registration time
        // and playtime read below are current.
        file.reloadCustomConfig(filePlayers, fileConfig);

        // The stored color number becomes the legacy stained-glass data value, so the filler takes
        // the color chosen in the glass menu; a stored 14 gives the same pane data as the red
        // button there.
        ItemStack empty = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (byte)fileConfig.getInt("players." + player.getName() + ".color"));
        ItemMeta emptyMeta = empty.getItemMeta();
        // The filler's display name matches no branch in GUIEvent, so clicking it does nothing
        // beyond the cancellation.
        emptyMeta.setDisplayName("'");
        empty.setItemMeta(emptyMeta);

        ItemStack closeInventory = new ItemStack(Material.BARRIER, 1);
        ItemMeta closeInventoryMeta = closeInventory.getItemMeta();
        closeInventoryMeta.setDisplayName(Language.CLOSE_MENU + "");
        closeInventory.setItemMeta(closeInventoryMeta);

        ItemStack setting = new ItemStack(Material.BOOK, 1);
        ItemMeta settingMeta = setting.getItemMeta();
        settingMeta.setDisplayName(Language.SETTING_MENU + "");
        setting.setItemMeta(settingMeta);

        ItemStack reload = new ItemStack(Material.LEGACY_DOUBLE_PLANT, 1);
        ItemMeta reloadInventoryMeta = reload.getItemMeta();
        reloadInventoryMeta.setDisplayName(Language.RELOAD_MENU + "");
        reload.setItemMeta(reloadInventoryMeta);

        //Player stats
        PlayerStatsList.add(Language.DATA_OF_REGISTRATION + "" + fileConfig.get("players." + player.getName() + ".regtime"));
        // Registration time is read with get and concatenated, so a missing entry shows as the
        // text null, while playtime uses getInt and shows 0 when missing.
        PlayerStatsList.add(Language.PLAY_TIME + "" + fileConfig.getInt("players." + player.getName() + ".playtime"));
        // The session text comes from the timer under the name passed in, not from the
        // configuration.
        PlayerStatsList.add(Language.CURRENT_SESSION + "" + timer.getTime(name));
        //SkullMeta
        ItemStack head = new ItemStack(Material.LEGACY_SKULL_ITEM, 1, (short) 3);
        // The legacy skull item with data 3 is the player-head variant, which is why its meta can
        // be cast to SkullMeta and given an owner.
        SkullMeta headMeta = (SkullMeta) head.getItemMeta();
        headMeta.setOwner(player.getName());
        headMeta.setDisplayName(ChatColor.GRAY + name);
        headMeta.setLore(PlayerStatsList);
        head.setItemMeta(headMeta);

        //Economy
        EconomyStatsList.add(Language.BALANCE + "§a$" + eco.getBalance(player.getName()));
        ItemStack ecoStats = new ItemStack(Material.GOLD_INGOT, 1);
        ItemMeta ecoStatsMeta = ecoStats.getItemMeta();
        ecoStatsMeta.setDisplayName(Language.ECONOMY_STATISTICS + "");
        ecoStatsMeta.setLore(EconomyStatsList);
        ecoStats.setItemMeta(ecoStatsMeta);

        //PVP
        PVPStatsList.add(Language.PLAYER_KILLS + String.valueOf(player.getStatistic(Statistic.PLAYER_KILLS)));
        // Each statistic comes from the server's own counters for this player, turned into text
        // with String.valueOf and appended after its label.
        PVPStatsList.add(Language.MOB_KILLS + String.valueOf(player.getStatistic(Statistic.MOB_KILLS)));
        PVPStatsList.add(Language.DAMAGE_DEALT + String.valueOf(player.getStatistic(Statistic.DAMAGE_DEALT)));
        PVPStatsList.add(Language.DEATHS + String.valueOf(player.getStatistic(Statistic.DEATHS)));

        ItemStack pvpStats = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta pvpStatsMeta = pvpStats.getItemMeta();
        pvpStatsMeta.setDisplayName(Language.PVP_STATISTICS + "");
        pvpStatsMeta.setLore(PVPStatsList);
        pvpStats.setItemMeta(pvpStatsMeta);

        // Filler goes in first; the button placements below overwrite slots 36, 40 and 44 of the
        // bottom row, so this order must be kept.
        for (int j = 0; j < 9; j++) {
            ProfileManagerGUI.setItem(j, empty);
        }
        for (int j = 36; j < 45; j++) {
            ProfileManagerGUI.setItem(j, empty);
        }

        // Slots 20, 22 and 24 are columns 2, 4 and 6 of the third row, counting from 0.
        ProfileManagerGUI.setItem(20, head);
        ProfileManagerGUI.setItem(22, ecoStats);
        ProfileManagerGUI.setItem(24, pvpStats);

        // GUIEvent finds these buttons by display name, not by slot, so moving them needs no
        // change in the handler.
        ProfileManagerGUI.setItem(36, closeInventory);
        ProfileManagerGUI.setItem(40, reload);
        ProfileManagerGUI.setItem(44, setting);

        player.openInventory(ProfileManagerGUI);
    }

    /**
     * Same layout as ProfileGUI, but without the session line and without the settings book at
     * slot 44. Shows the named player's data and opens on the viewer's screen.
     */
    private void viewPlayerProfile(Player viewer, String name) {
        // getOfflinePlayer lets the profile be shown whether or not the named player is online.
        // Its name keys the statistics lines, while the pane color below is keyed on the name as
        // typed.
        OfflinePlayer player = Bukkit.getOfflinePlayer(name);

        // Same reload as in ProfileGUI, done before any configuration reads.
        file.reloadCustomConfig(filePlayers, fileConfig);
        ArrayList<String> PlayerStatsList = new ArrayList<String>();
        ArrayList<String> EconomyStatsList = new ArrayList<String>();
        ArrayList<String> PVPStatsList = new ArrayList<String>();

        Inventory ProfileManagerGUI = plugin.getServer().createInventory(null, 45, Language.PROFILE_TITLE + "");

        ItemStack empty = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (byte)fileConfig.getInt("players." + name + ".color"));
        ItemMeta emptyMeta = empty.getItemMeta();
        emptyMeta.setDisplayName("'");
        empty.setItemMeta(emptyMeta);

        ItemStack closeInventory = new ItemStack(Material.BARRIER, 1);
        ItemMeta closeInventoryMeta = closeInventory.getItemMeta();
        closeInventoryMeta.setDisplayName(Language.CLOSE_MENU + "");
        closeInventory.setItemMeta(closeInventoryMeta);

        ItemStack setting = new ItemStack(Material.BOOK, 1);
        ItemMeta settingMeta = setting.getItemMeta();
        settingMeta.setDisplayName(Language.SETTING_MENU + "");
        setting.setItemMeta(settingMeta);

        ItemStack reload = new ItemStack(Material.LEGACY_DOUBLE_PLANT, 1);
        ItemMeta reloadInventoryMeta = reload.getItemMeta();
        reloadInventoryMeta.setDisplayName(Language.RELOAD_MENU + "");
        reload.setItemMeta(reloadInventoryMeta);

        //Player stats
        PlayerStatsList.add(Language.DATA_OF_REGISTRATION + "" + fileConfig.get("players." + player.getName() + ".regtime"));
        PlayerStatsList.add(Language.PLAY_TIME + "" + fileConfig.getInt("players." + player.getName() + ".playtime"));
        //SkullMeta
        ItemStack head = new ItemStack(Material.LEGACY_SKULL_ITEM, 1, (short) 3);
        SkullMeta headMeta = (SkullMeta) head.getItemMeta();
        headMeta.setOwner(player.getName());
        headMeta.setDisplayName(ChatColor.GRAY + name);
        headMeta.setLore(PlayerStatsList);
        head.setItemMeta(headMeta);
        //Economy
        EconomyStatsList.add(Language.BALANCE + "§a$" + eco.getBalance(player.getName()));
        ItemStack ecoStats = new ItemStack(Material.GOLD_INGOT, 1);
        ItemMeta ecoStatsMeta = ecoStats.getItemMeta();
        ecoStatsMeta.setDisplayName(Language.ECONOMY_STATISTICS + "");
        ecoStatsMeta.setLore(EconomyStatsList);
        ecoStats.setItemMeta(ecoStatsMeta);
        //PVP
        PVPStatsList.add(Language.PLAYER_KILLS + String.valueOf(player.getStatistic(Statistic.PLAYER_KILLS)));
        // These statistics are read from the OfflinePlayer rather than from a live Player.
        PVPStatsList.add(Language.MOB_KILLS + String.valueOf(player.getStatistic(Statistic.MOB_KILLS)));
        PVPStatsList.add(Language.DAMAGE_DEALT + String.valueOf(player.getStatistic(Statistic.DAMAGE_DEALT)));
        PVPStatsList.add(Language.DEATHS + String.valueOf(player.getStatistic(Statistic.DEATHS)));

        ItemStack pvpStats = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta pvpStatsMeta = pvpStats.getItemMeta();
        pvpStatsMeta.setDisplayName(Language.PVP_STATISTICS + "");
        pvpStatsMeta.setLore(PVPStatsList);
        pvpStats.setItemMeta(pvpStatsMeta);

        for (int j = 0; j < 9; j++) {
            ProfileManagerGUI.setItem(j, empty);
        }
        for (int j = 36; j < 45; j++) {
            ProfileManagerGUI.setItem(j, empty);
        }
        ProfileManagerGUI.setItem(20, head);
        ProfileManagerGUI.setItem(22, ecoStats);
        ProfileManagerGUI.setItem(24, pvpStats);
        ProfileManagerGUI.setItem(36, closeInventory);
        ProfileManagerGUI.setItem(40, reload);
        // The menu opens for the viewer, so GUIEvent acts on the viewer's name for any button
        // pressed here.
        viewer.openInventory(ProfileManagerGUI);
    }

    /**
     * Handles clicks in every menu of this class, which all share PROFILE_TITLE; any inventory
     * opened elsewhere with the same title text is caught too. The clicked item's display name
     * picks the action, and that action always applies to whoever clicked.
     */
    @SuppressWarnings("unused")
    @EventHandler
    private void GUIEvent(InventoryClickEvent event) throws NullPointerException {

        Player player = (Player) event.getWhoClicked();
        String open = event.getView().getTitle();
        ItemStack item = event.getCurrentItem();

        if(open == null) {
            return;
        }else {

            if(open.equals(Language.PROFILE_TITLE + "")) {
                // Cancelling comes before the item checks, so clicks on empty slots are blocked as
                // well and no item can be taken from any of these menus.
                event.setCancelled(true);
                if(item == null) {
                    return;
                }else if (item.hasItemMeta()) {
                    if(item.getItemMeta().getDisplayName().equals(Language.CLOSE_MENU + "")) {
                        player.closeInventory();
                    }else if(item.getItemMeta().getDisplayName().equals(Language.SETTING_MENU + "")) {
                        ProfileSettingGUI(player.getName());
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR + "")) {
                        ProfileSettingGlassGUI(player.getName());
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR_ORANGE + "")) {
                        // Each color button stores the data value its pane was built with in
                        // ProfileSettingGlassGUI, for example orange 1 and red 14. The open menu
                        // is not redrawn, so the new color shows only when a menu is next built.
                        file.setColor(player.getName(), 1);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR_MAGENTA + "")) {
                        file.setColor(player.getName(), 2);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR_LIGHTBLUE + "")) {
                        file.setColor(player.getName(), 3);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR_YELLOW + "")) {
                        file.setColor(player.getName(), 4);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR_LIME + "")) {
                        file.setColor(player.getName(), 5);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR_PINK + "")) {
                        file.setColor(player.getName(), 6);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR_PURPLE + "")) {
                        file.setColor(player.getName(), 10);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR_BLUE + "")) {
                        file.setColor(player.getName(), 11);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.GLASS_COLOR_RED + "")) {
                        file.setColor(player.getName(), 14);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.RELOAD_MENU + "")) {
                        // Reload refreshes the configuration but leaves the open menu as it is.
                        file.reloadCustomConfig(filePlayers, fileConfig);
                    }else if(item.getItemMeta().getDisplayName().equals(Language.BACK_MENU + "")) {
                        // Back rebuilds the clicker's own profile from the refreshed file.
                        file.reloadCustomConfig(filePlayers, fileConfig);
                        ProfileGUI(player.getName());
                    }
                }
            }
        }
    }

    /**
     * Opens the settings menu for an online player: filler rows in the stored color, the
     * glass-color button at slot 19 (third row, column 1) and a back button at slot 40. It reads
     * fileConfig without reloading, so it shows whatever values the shared configuration last
     * held.
     */
    private void ProfileSettingGUI(String name) {

        Player player = Bukkit.getPlayer(name);

        Inventory ProfileManagerGUI = plugin.getServer().createInventory(null, 45, Language.PROFILE_TITLE + "");

        ItemStack empty = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1,(byte)fileConfig.getInt("players." + player.getName() + ".color"));
        ItemMeta emptyMeta = empty.getItemMeta();
        emptyMeta.setDisplayName("'");
        empty.setItemMeta(emptyMeta);

        // Back uses the same barrier item as close but a different display name, which is what
        // GUIEvent matches on.
        ItemStack backInventory = new ItemStack(Material.BARRIER, 1);
        ItemMeta backInventoryMeta = backInventory.getItemMeta();
        backInventoryMeta.setDisplayName(Language.BACK_MENU + "");
        backInventory.setItemMeta(backInventoryMeta);

        ItemStack setting = new ItemStack(Material.BOOK, 1);
        ItemMeta settingMeta = setting.getItemMeta();
        settingMeta.setDisplayName(Language.SETTING_MENU + "");
        setting.setItemMeta(settingMeta);

        ItemStack reload = new ItemStack(Material.LEGACY_DOUBLE_PLANT, 1);
        ItemMeta reloadInventoryMeta = reload.getItemMeta();
        reloadInventoryMeta.setDisplayName(Language.RELOAD_MENU + "");
        reload.setItemMeta(reloadInventoryMeta);

        // Built with data 0; only its display name matters to the click handler, which opens the
        // color picker.
        ItemStack ColorGlassS = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)0);
        ItemMeta ColorGlassSMeta = ColorGlassS.getItemMeta();
        ColorGlassSMeta.setDisplayName(Language.GLASS_COLOR + "");
        ColorGlassS.setItemMeta(ColorGlassSMeta);

        for (int j = 0; j < 9; j++) {
            ProfileManagerGUI.setItem(j, empty);
        }
        for (int j = 36; j < 45; j++) {
            ProfileManagerGUI.setItem(j, empty);
        }

        ProfileManagerGUI.setItem(19, ColorGlassS);
        ProfileManagerGUI.setItem(40, backInventory);

        player.openInventory(ProfileManagerGUI);
    }

    /**
     * Opens a color picker for an online player: nine panes in a 3 by 3 block, each built with the
     * data value GUIEvent stores when its name is clicked, plus filler rows and a back button at
     * slot 40.
     */
    private void ProfileSettingGlassGUI(String name) throws NullPointerException {

        Player player = Bukkit.getPlayer(name);

        Inventory ProfileManagerGUI = plugin.getServer().createInventory(null, 45, Language.PROFILE_TITLE + "");

        ItemStack backInventory = new ItemStack(Material.BARRIER, 1);
        ItemMeta backInventoryMeta = backInventory.getItemMeta();
        backInventoryMeta.setDisplayName(Language.BACK_MENU + "");
        backInventory.setItemMeta(backInventoryMeta);

        ItemStack empty = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1,(byte)fileConfig.getInt("players." + player.getName() + ".color"));
        ItemMeta emptyMeta = empty.getItemMeta();
        emptyMeta.setDisplayName("'");
        empty.setItemMeta(emptyMeta);

        // Each button's data value and display name must stay paired with the matching branch in
        // GUIEvent, or a click would store a color different from the pane shown.
        ItemStack empty1 = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)1);
        ItemMeta empty1Meta = empty1.getItemMeta();
        empty1Meta.setDisplayName(Language.GLASS_COLOR_ORANGE + "");
        empty1.setItemMeta(empty1Meta);

        ItemStack empty2 = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)2);
        ItemMeta empty2Meta = empty2.getItemMeta();
        empty2Meta.setDisplayName(Language.GLASS_COLOR_MAGENTA + "");
        empty2.setItemMeta(empty2Meta);

        ItemStack empty3 = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)3);
        ItemMeta empty3Meta = empty3.getItemMeta();
        empty3Meta.setDisplayName(Language.GLASS_COLOR_LIGHTBLUE + "");
        empty3.setItemMeta(empty3Meta);

        ItemStack empty4 = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)4);
        ItemMeta empty4Meta = empty4.getItemMeta();
        empty4Meta.setDisplayName(Language.GLASS_COLOR_YELLOW + "");
        empty4.setItemMeta(empty4Meta);

        ItemStack empty5 = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)5);
        ItemMeta empty5Meta = empty5.getItemMeta();
        empty5Meta.setDisplayName(Language.GLASS_COLOR_LIME + "");
        empty5.setItemMeta(empty5Meta);

        ItemStack empty6 = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)6);
        ItemMeta empty6Meta = empty6.getItemMeta();
        empty6Meta.setDisplayName(Language.GLASS_COLOR_PINK + "");
        empty6.setItemMeta(empty6Meta);

        ItemStack empty10 = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)10);
        ItemMeta empty10Meta = empty10.getItemMeta();
        empty10Meta.setDisplayName(Language.GLASS_COLOR_PURPLE + "");
        empty10.setItemMeta(empty10Meta);

        ItemStack empty11 = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)11);
        ItemMeta empty11Meta = empty11.getItemMeta();
        empty11Meta.setDisplayName(Language.GLASS_COLOR_BLUE + "");
        empty11.setItemMeta(empty11Meta);

        ItemStack empty14 = new ItemStack(Material.LEGACY_STAINED_GLASS_PANE, 1, (short)14);
        ItemMeta empty14Meta = empty14.getItemMeta();
        empty14Meta.setDisplayName(Language.GLASS_COLOR_RED + "");
        empty14.setItemMeta(empty14Meta);

        for (int j = 0; j < 9; j++) {
            ProfileManagerGUI.setItem(j, empty);
        }
        for (int j = 36; j < 45; j++) {
            ProfileManagerGUI.setItem(j, empty);
        }

        // The block covers rows 1 to 3 and columns 3 to 5, counting from 0: slot 12 is row 1,
        // column 3, and adding 9 moves one row down, giving 21 and 30.
        ProfileManagerGUI.setItem(12, empty1);
        ProfileManagerGUI.setItem(13, empty2);
        ProfileManagerGUI.setItem(14, empty3);

        ProfileManagerGUI.setItem(21, empty4);
        ProfileManagerGUI.setItem(22, empty5);
        ProfileManagerGUI.setItem(23, empty6);

        ProfileManagerGUI.setItem(30, empty10);
        ProfileManagerGUI.setItem(31, empty11);
        ProfileManagerGUI.setItem(32, empty14);
        // Placed after the filler loop so it replaces the bottom-row pane at slot 40.
        ProfileManagerGUI.setItem(40, backInventory);

        player.openInventory(ProfileManagerGUI);
    }
}
