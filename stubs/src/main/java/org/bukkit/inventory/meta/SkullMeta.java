package org.bukkit.inventory.meta;

/** Stand-in for Bukkit's SkullMeta: a head's meta, with the player whose skin it shows. */
public class SkullMeta extends ItemMeta {
    private String owner;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
