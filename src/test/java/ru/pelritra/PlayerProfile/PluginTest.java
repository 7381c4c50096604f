/*
 * Checks start-up and reload of the plugin shared by all tests: after enable the data files and
 * command executors exist, edited translations take effect through /pp reload, and /pp without
 * "reload" yields the usage.
 */
package ru.pelritra.PlayerProfile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelritra.PlayerProfile.TestServer.DATA;
import static ru.pelritra.PlayerProfile.TestServer.load;
import static ru.pelritra.PlayerProfile.TestServer.run;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import ru.pelritra.PlayerProfile.core.PPCommandsPlayerProfile;
import ru.pelritra.PlayerProfile.core.PPCommandsProfile;
import ru.pelritra.PlayerProfile.lang.Language;

class PluginTest {

    @Test
    void startCreatesDataFilesAndCommands() {
        assertTrue(new File(DATA, "players.yml").isFile());
        // Language.load gives true when the file lacks a node, so false means the written lang.yml
        // is complete.
        assertFalse(Language.load(load("lang.yml")), "lang.yml lacks a node");
        assertTrue(Main.getInstance().getCommand("profile").getExecutor() instanceof PPCommandsProfile);
        assertTrue(Main.getInstance().getCommand("pp").getExecutor() instanceof PPCommandsPlayerProfile);
    }

    @Test
    void translationsApplyAtReload() throws Exception {
        File file = new File(DATA, "lang.yml");
        // The bytes are put back in finally, because every test shares one plugin and a changed
        // lang.yml would leak into the others.
        byte[] original = Files.readAllBytes(file.toPath());
        YamlConfiguration lang = load("lang.yml");
        lang.set("profile-title", "&2Mine:");
        lang.set("title-name", "&a%0% and %1%");
        lang.save(file);
        // Renaming the close-menu key leaves the file without that node, so the reload must write
        // it back.
        Files.write(file.toPath(), new String(Files.readAllBytes(file.toPath()), "UTF-8").replace("close-menu:", "dropped:").getBytes("UTF-8"));
        try {
            run("join admin", "cmd admin pp reload");
            assertEquals("§8[§7PlayerProfile§8]§a Plugin reloaded!", Bukkit.getPlayer("admin").getMessages().get(0));
            assertTrue(load("lang.yml").get("close-menu") != null, "missing node not written back");
            // & codes become § codes, and %0% and %1% take the arguments in order.
            assertEquals("§aA and B", Language.TITLE.toString("A", "B"));
            run("cmd admin profile");
            assertEquals("§2Mine:", Bukkit.getPlayer("admin").getOpenInventory().getTitle());
            run("click admin 36");
            // The close button at slot 36 still works after its node was written back.
            assertNull(Bukkit.getPlayer("admin").getOpenInventory());
        } finally {
            Files.write(file.toPath(), original);
            // Reloads from the console so that later tests see the restored translations.
            run("cmd console pp reload");
        }
    }

    @Test
    void ppWithoutReloadShowsUsage() {
        run("join typo", "cmd typo pp", "cmd typo pp foo");
        // Both "pp" with no argument and "pp foo" return false, and each false makes the server
        // send the usage once.
        List<String> usage = Arrays.asList("/pp reload", "/pp reload");
        assertEquals(usage, Bukkit.getPlayer("typo").getMessages());
    }

    @Test
    void loadConfigWritesConfigFile() {
        Main.getInstance().loadConfig();
        assertTrue(new File(DATA, "config.yml").isFile());
    }
}
