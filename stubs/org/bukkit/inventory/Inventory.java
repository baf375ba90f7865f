// Stand-in for a menu: a title and its slots.
package org.bukkit.inventory;

public record Inventory(String getTitle, ItemStack[] items) {
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    /**
     * A full menu makes this throw; Bukkit returns the leftovers.
     */
    public void addItem(ItemStack item) { setItem(java.util.Arrays.asList(items).indexOf(null), item); }

    public String toString() {
        String s = getTitle;
        for (int i = 0; i < items.length; i++) if (items[i] != null) s += "\n  " + i + ": " + items[i].getItemMeta();
        return s;
    }
}
