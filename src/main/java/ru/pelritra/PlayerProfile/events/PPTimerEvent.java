/*
 * Records each player's registration date and counts their playtime in players.yml. On each join,
 * a background thread counts session seconds into a shared static map. When the player goes
 * offline, it adds that count to the stored playtime, saves through FileManager and drops the map
 * entry. getTime both starts this counting and reads it. The first call for a login starts the
 * thread, and later calls return the running count.
 */
package ru.pelritra.PlayerProfile.events;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.pelritra.PlayerProfile.manager.FileManager;

public class PPTimerEvent implements Listener {
    /**
     * This is the same object FileManager saves, so values set here are written by its saves.
     */
    private FileConfiguration fileConfig = FileManager.getPlayersConfig();

    FileManager file = new FileManager();

    @EventHandler
    public void Join(PlayerJoinEvent event) throws InterruptedException {
        Player player = event.getPlayer();
        // Called before registration so counting starts at join; the returned 0 is ignored.
        getTime(player.getName());
        PlayerFirstJoin(player.getName());
    }

    private void PlayerFirstJoin(String name){
        /* Register first join*/
        Player player = Bukkit.getPlayer(name);
        long curTime = System.currentTimeMillis();
        String curStringDate = new SimpleDateFormat("dd.MM.yyyy").format(curTime);
        if (!player.hasPlayedBefore()){
            fileConfig.set("players." + player.getName() + ".regtime", curStringDate);
            file.saveInfo();
        }
        // Players seen before the plugin had an entry for them get today's date, so regtime marks
        // their first join known to the plugin.
        if (fileConfig.get("players." + player.getName() + ".regtime") == null){
            fileConfig.set("players." + player.getName() + ".regtime", curStringDate);
        }
        file.saveInfo();

    }
    /** Seconds counted in the current session, for each login (one Player object per login). */
    private static final Map<Player, Integer> seconds = Collections.synchronizedMap(new IdentityHashMap<>());

    /**
     * The first call for a login, from the join, starts counting its session; later calls, such as
     * the profile's, only read the count.
     */
    public int getTime(String name) {
        Player player = Bukkit.getPlayer(name);
        // The map compares by identity, and each login gets a new Player object, so a rejoin
        // starts a fresh count.
        if (seconds.containsKey(player)) {
            return seconds.get(player);
        }
        // Putting 0 before the thread starts means a second call in the first second reads 0
        // instead of starting another thread.
        seconds.put(player, 0);
        Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    int sessionSeconds = 0;
                    while (player.isOnline()) {
                        sleep(1 * 1000);
                        sessionSeconds++;
                        seconds.put(player, sessionSeconds);
                    }
                    // For example, 90 seconds online with a stored playtime of 600 writes 690.
                    file.setTime(player.getName(), sessionSeconds + fileConfig.getInt("players." + player.getName() + ".playtime"));
                    file.saveInfo();
                    seconds.remove(player);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        t.start();
        if (!player.isOnline()) {
            t.interrupt();
        }
        return 0;
    }
}
