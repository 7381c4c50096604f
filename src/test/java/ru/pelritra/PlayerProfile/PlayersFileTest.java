/*
 * Drives the shared server through console lines and checks what the plugin writes to players.yml:
 * the registration date that the profile head also shows, playtime summed over sessions, and a
 * colour kept for each player. Playtime reaches the file only some time after a quit, so reads of
 * it go through a polling helper.
 */
package ru.pelritra.PlayerProfile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelritra.PlayerProfile.TestServer.load;
import static ru.pelritra.PlayerProfile.TestServer.run;
import static ru.pelritra.PlayerProfile.TestServer.slot;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class PlayersFileTest {

    /** Waits for the playtime thread to store more than {@code above} seconds at quit. */
    private static int playtimeAbove(String name, int above) throws InterruptedException {
        // Polls up to 40 times, 100 ms apart (about 4 s in all); if the value never passes above,
        // the last read is still returned and the caller's range assertion reports it.
        for (int i = 0; i < 40 && load("players.yml").getInt("players." + name + ".playtime") <= above; i++) {
            Thread.sleep(100);
        }
        return load("players.yml").getInt("players." + name + ".playtime");
    }

    @Test
    void joinStoresRegistrationDateShownInProfile() {
        // Same dd.MM.yyyy form as the stored regtime, so both compare as plain strings.
        String today = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        run("join reg", "cmd reg profile");
        assertEquals(today, load("players.yml").getString("players.reg.regtime"));
        assertTrue(slot("reg", 20).getItemMeta().getLore().get(0).endsWith("Data of registration: " + today));
    }

    @Test
    void playtimeOfTwoSessionsAddsUp() throws InterruptedException {
        run("join timer");
        Thread.sleep(2500);
        run("cmd timer profile");
        // Slot 20 is the profile head; its third lore line counts whole seconds, so the 2.5 s wait
        // shows 2.
        assertTrue(slot("timer", 20).getItemMeta().getLore().get(2).endsWith("Current session: 2"));
        run("quit timer");
        int first = playtimeAbove("timer", 0);
        // The stored playtime may run a little past the 2.5 s wait, so 2 or 3 seconds both pass.
        assertTrue(first >= 2 && first <= 3, "first session: " + first);
        run("join timer");
        Thread.sleep(1100);
        run("quit timer");
        // Playtime accumulates, so the second session is the growth over first; the 1.1 s session
        // gives 1 or 2.
        int added = playtimeAbove("timer", first) - first;
        assertTrue(added >= 1 && added <= 2, "second session: " + added);
    }

    @Test
    void twoPlayersKeepTheirColours() throws InterruptedException {
        // Slot 44 opens the settings, 19 the colour choice, and 12 stores colour 1 for orange;
        // red's slot 32 stores 14.
        run("join orange", "join red", "cmd orange profile", "click orange 44", "click orange 19", "click orange 12");
        run("quit orange");
        // Waits for orange's quit save to land before red's clicks write, so the reads below check
        // that red's save kept orange's entries.
        playtimeAbove("orange", 0);
        run("cmd red profile", "click red 44", "click red 19", "click red 32");
        YamlConfiguration players = load("players.yml");
        assertEquals(1, players.getInt("players.orange.color"));
        assertEquals(14, players.getInt("players.red.color"));
        assertTrue(players.getInt("players.orange.playtime") > 0 && players.get("players.orange.regtime") != null);
        assertTrue(players.get("players.red.regtime") != null);
    }
}
