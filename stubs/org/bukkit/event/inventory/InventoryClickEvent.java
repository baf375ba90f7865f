// Stand-in for a click in a menu; raw slots past it are in the player's own inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public record InventoryClickEvent(Inventory getView, ItemStack getCurrentItem, Player getWhoClicked, int getRawSlot, boolean isRightClick) {
    public boolean isLeftClick() { return !isRightClick; }
    public void setCancelled(boolean cancel) {}
}
