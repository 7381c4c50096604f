package ru.pelritra.PlayerProfile.core;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import ru.pelritra.PlayerProfile.Main;

/**
 * The /pp admin command. "/pp reload" restarts the plugin; anything else returns false, so the
 * server shows the usage.
 */
public class PPCommandsPlayerProfile implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(args.length == 1 && args[0].equals("reload")) {
            Main.getInstance().reload();
            sender.sendMessage("§8[§7PlayerProfile§8]§a Plugin reloaded!");
            return true;
        }
        return false;
    }
}
