// Stand-in for a click in a menu; the clicked inventory serves as its view.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public record InventoryClickEvent(Inventory getView, ItemStack getCurrentItem, Player getWhoClicked, int getSlot, boolean isRightClick) {
    public boolean isLeftClick() { return !isRightClick; }
    public void setCancelled(boolean cancel) {}
}
