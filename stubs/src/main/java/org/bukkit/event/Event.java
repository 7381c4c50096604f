package org.bukkit.event;

/** Stand-in for Bukkit's Event: what listeners' handlers take. */
public abstract class Event {
}
