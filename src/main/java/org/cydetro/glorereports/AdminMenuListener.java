/*
 * Handles clicks in the admin report list window. The window is recognised only by an exact match
 * with the coloured admin-gui-title message, and every click inside it is cancelled. Each report
 * item carries its id in the last lore line and the target's name in its display name after the
 * "Жалоба на: " prefix. A left click teleports the admin to the target, if online, and runs "v". A
 * right click deletes the report through the report manager and runs "reports" to show the list
 * again.
 */
package org.cydetro.glorereports;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AdminMenuListener implements Listener {
    private final GloreReports plugin;

    public AdminMenuListener(GloreReports plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onAdminMenuClick(InventoryClickEvent event) {
        // 1. Проверяем заголовок окна из конфига
        String adminGuiTitle = plugin.color(plugin.getMessages().getString("admin-gui-title"));
        // The comparison is exact, so the title used when the list window is opened must produce
        // the same coloured string, colour codes included.
        if (!event.getView().getTitle().equals(adminGuiTitle)) return;

        // 2. Отменяем любые перемещения в этом окне
        event.setCancelled(true);

        ItemStack clickedItem = event.getCurrentItem();
        // Cancelling comes first, so clicks on empty slots or plain items are still blocked even
        // though nothing else happens.
        if (clickedItem == null || !clickedItem.hasItemMeta()) return;

        Player admin = (Player) event.getWhoClicked();
        ItemMeta meta = clickedItem.getItemMeta();

        // 3. Извлекаем данные из Lore (Описания предмета)
        // ID жалобы хранится в самой последней строке (последнем элементе списка)
        List<String> lore = meta.getLore();
        if (lore == null || lore.isEmpty()) return;

        // The last lore line is passed to deleteReport verbatim, so whatever builds the item must
        // put the id last and in the exact form the report manager stores.
        String reportId = lore.get(lore.size() - 1);
        // Example: display name "§cЖалоба на: Steve" strips to "Жалоба на: Steve", then "Steve"
        // after the prefix is removed and the string is trimmed.
        String targetName = ChatColor.stripColor(meta.getDisplayName()).replace("Жалоба на: ", "").trim();

        // 4. Логика кликов
        if (event.isLeftClick()) {
            // --- ЛКМ: Телепортация и /v ---
            Player targetPlayer = Bukkit.getPlayer(targetName);

            // Bukkit.getPlayer gives null when no online player matches the name, so the admin is
            // told and the menu is closed without teleporting.
            if (targetPlayer == null) {
                String offlineMsg = plugin.getMessages().getString("target-offline").replace("%target%", targetName);
                admin.sendMessage(plugin.color(offlineMsg));
                admin.closeInventory();
                return;
            }

            // Телепортируем
            admin.teleport(targetPlayer);

            // Выполняем команду /v
            admin.performCommand("v");

            String successTp = plugin.getMessages().getString("tp-success").replace("%target%", targetName);
            admin.sendMessage(plugin.color(successTp));
            admin.closeInventory();

        } else if (event.isRightClick()) {
            // --- ПКМ: Удаление жалобы ---
            plugin.getReportManager().deleteReport(reportId);

            admin.sendMessage(plugin.color(plugin.getMessages().getString("report-deleted")));
            admin.closeInventory();

            // Сразу открываем список заново
            admin.performCommand("reports");
        }
    }
}
