package ru.pelritra.PlayerProfile;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.pelritra.PlayerProfile.TestServer.DATA;

import java.io.File;

import org.junit.jupiter.api.Test;

import ru.pelritra.PlayerProfile.core.PPCommandsPlayerProfile;
import ru.pelritra.PlayerProfile.core.PPCommandsProfile;
import ru.pelritra.PlayerProfile.lang.Language;

class PluginTest {

    @Test
    void startCreatesDataFilesAndCommands() {
        assertTrue(new File(DATA, "players.yml").isFile());
        assertFalse(Language.load(TestServer.load("lang.yml")), "lang.yml lacks a node");
        assertTrue(Main.getInstance().getCommand("profile").getExecutor() instanceof PPCommandsProfile);
        assertTrue(Main.getInstance().getCommand("pp").getExecutor() instanceof PPCommandsPlayerProfile);
    }
}
