package org.bukkit.inventory;

/** Stand-in for Bukkit's Inventory: a titled screen of slots. */
public class Inventory {
    private final String title;
    private final ItemStack[] items;

    /**
     * No size check here, unlike Bukkit, which rejects sizes that are not a multiple of nine.
     */
    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }
}
