/*
 * Opens profile screens through console lines and checks their slots: the player's own profile
 * with head, balance, statistics and buttons, the settings and colour screens reached by clicks,
 * another player's profile viewed with permission, and the refusals. Colours are read back both
 * from the screens and from players.yml.
 */
package ru.pelritra.PlayerProfile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelritra.PlayerProfile.TestServer.SERVER;
import static ru.pelritra.PlayerProfile.TestServer.load;
import static ru.pelritra.PlayerProfile.TestServer.run;
import static ru.pelritra.PlayerProfile.TestServer.slot;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

import ru.pelritra.PlayerProfile.lang.Language;

class ProfileTest {

    @Test
    void ownProfileShowsStatsBalanceAndButtons() {
        run("join own", "money own 150", "stat own PLAYER_KILLS 3", "stat own DEATHS 2", "cmd own profile");
        // A player who never picked a colour is stored with 5, and the pane in slot 0 shows that
        // value as its damage.
        assertEquals(5, load("players.yml").getInt("players.own.color"));
        assertEquals(Language.PROFILE_TITLE + "", Bukkit.getPlayer("own").getOpenInventory().getTitle());
        assertEquals(5, slot("own", 0).getDurability());
        SkullMeta head = (SkullMeta) slot("own", 20).getItemMeta();
        assertEquals("own", head.getOwner());
        // The player's own head has three lore lines; another player's profile shows two at slot
        // 20.
        assertEquals(3, head.getLore().size());
        // The balance from the Economy service is shown as a double, 150 giving $150.0.
        assertEquals(Arrays.asList(Language.BALANCE + "§a$150.0"), slot("own", 22).getItemMeta().getLore());
        // Statistics appear in this fixed order, with 0 for one never set.
        assertEquals(Arrays.asList(Language.PLAYER_KILLS + "3", Language.MOB_KILLS + "0", Language.DAMAGE_DEALT + "0",
                Language.DEATHS + "2"), slot("own", 24).getItemMeta().getLore());
        assertEquals(Material.BARRIER, slot("own", 36).getType());
        assertEquals(Material.LEGACY_DOUBLE_PLANT, slot("own", 40).getType());
        assertEquals(Material.BOOK, slot("own", 44).getType());
        // No usage message means the profile command returned true.
        assertTrue(Bukkit.getPlayer("own").getMessages().isEmpty(), "usage shown after a profile opened");
    }

    @Test
    void clicksWalkSettingsPickColourReloadAndClose() throws Exception {
        run("join clicker", "cmd clicker profile");
        // Clicks on the profile screen are cancelled, so items cannot be taken out.
        assertTrue(SERVER.click("clicker", 10).isCancelled());
        run("click clicker 44");
        assertEquals(Language.GLASS_COLOR + "", slot("clicker", 19).getItemMeta().getDisplayName());
        assertEquals(Language.BACK_MENU + "", slot("clicker", 40).getItemMeta().getDisplayName());
        // Slot 19 opens the colour choice and slot 31 stores colour 11.
        run("click clicker 19", "click clicker 31");
        assertEquals(11, load("players.yml").getInt("players.clicker.color"));
        run("click clicker 40");
        assertEquals(11, slot("clicker", 0).getDurability());
        assertEquals(Material.BOOK, slot("clicker", 44).getType());

        // Editing players.yml outside the plugin shows whether later screens read the colour from
        // the file.
        File file = new File(TestServer.DATA, "players.yml");
        YamlConfiguration players = YamlConfiguration.loadConfiguration(file);
        players.set("players.clicker.color", 4);
        players.save(file);
        run("click clicker 40", "click clicker 44");
        // The rebuilt screen shows 4, not the 11 picked by click, so the colour is read from
        // players.yml again.
        assertEquals(4, slot("clicker", 0).getDurability());
        // Slot 40 goes back from the settings and slot 36 closes the screen.
        run("click clicker 40", "click clicker 36");
        assertNull(Bukkit.getPlayer("clicker").getOpenInventory());
    }

    @Test
    void viewOpensNamedPlayersProfileForTheSender() {
        run("join seen", "money seen 42", "stat seen MOB_KILLS 9", "cmd seen profile", "click seen 44", "click seen 19",
                "click seen 32", "join viewer", "perm viewer playerprofile.profile", "cmd viewer profile seen");
        assertEquals(14, slot("viewer", 0).getDurability());
        assertEquals("§7seen", slot("viewer", 20).getItemMeta().getDisplayName());
        // Two lore lines, where the player's own profile shows three.
        assertEquals(2, slot("viewer", 20).getItemMeta().getLore().size());
        assertEquals(Arrays.asList(Language.BALANCE + "§a$42.0"), slot("viewer", 22).getItemMeta().getLore());
        assertEquals(Language.MOB_KILLS + "9", slot("viewer", 24).getItemMeta().getLore().get(1));
        // Slot 44 holds a pane instead of the settings book, so a viewer cannot open the other
        // player's settings.
        assertEquals(Material.LEGACY_STAINED_GLASS_PANE, slot("viewer", 44).getType());
        // seen's own colour screen stays open and unchanged by the viewer.
        assertEquals(Language.GLASS_COLOR_RED + "", slot("seen", 32).getItemMeta().getDisplayName());
        run("quit seen", "cmd viewer profile seen");
        // After the quit the statistics still show, taken from the last login that the server
        // keeps for offline names.
        assertEquals(Language.MOB_KILLS + "9", slot("viewer", 24).getItemMeta().getLore().get(1));
    }

    @Test
    void viewRefusedWithoutPermissionOrForUnknownName() {
        // target is online but nosy lacks the permission; ghost never joined.
        run("join nosy", "join target", "cmd nosy profile target", "cmd nosy profile ghost");
        Player nosy = Bukkit.getPlayer("nosy");
        assertNull(nosy.getOpenInventory());
        assertEquals(Language.PERMISSIONS + "", nosy.getMessages().get(0));
        // The unknown name gets the not-found message, not the permission one, so the name is
        // checked first; the server would return an offline player even for ghost.
        assertEquals("§r§8[§3Profile§8]" + Language.PLAYER_NOT_FOUND, nosy.getMessages().get(1));
        assertEquals(2, nosy.getMessages().size());
    }
}
