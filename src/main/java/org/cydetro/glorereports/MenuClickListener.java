/*
 * Handles clicks in the reason menu a player uses to file a report. The menu is recognised by the
 * part of the configured gui.title that comes before %target%, and the target's name is recovered
 * from the rest of the title. The clicked raw slot is compared with each reason's configured slot,
 * and the first match closes the menu, confirms to the reporter, alerts admins and then stores the
 * report through the report manager.
 */
package org.cydetro.glorereports;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class MenuClickListener implements Listener {
    private final GloreReports plugin;

    public MenuClickListener(GloreReports plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        String titleTemplate = plugin.getConfig().getString("gui.title");

        // Проверяем, что это наше окно ТОЛЬКО по начальной части (до %target%)
        String menuCheckString = titleTemplate.split("%target%")[0];
        String coloredCheck = plugin.color(menuCheckString);

        if (event.getView().getTitle().startsWith(coloredCheck)) {
            event.setCancelled(true);
            ItemStack clickedItem = event.getCurrentItem();
            if (clickedItem == null || !clickedItem.hasItemMeta()) return;

            Player player = (Player) event.getWhoClicked();
            // Raw slots number the top menu from 0, so the configured reason slots refer to
            // positions in the menu itself.
            int clickedSlot = event.getRawSlot();

            // Извлекаем ник цели напрямую из заголовка окна
            String fullTitle = event.getView().getTitle();
            // Example: title "§cReport Steve" strips to "Report Steve", and removing "Report "
            // leaves "Steve". Note that replace removes every occurrence of the prefix, not only
            // the leading one.
            String targetName = ChatColor.stripColor(fullTitle)
                    .replace(ChatColor.stripColor(plugin.color(menuCheckString)), "")
                    .trim();

            ConfigurationSection reasonsSection = plugin.getConfig().getConfigurationSection("reasons");
            if (reasonsSection == null) return;

            for (String key : reasonsSection.getKeys(false)) {
                // A reason with no slot key reads as 0, so it answers clicks on the first menu
                // slot.
                int targetSlot = reasonsSection.getInt(key + ".slot");

                if (clickedSlot == targetSlot) {
                    String reasonText = reasonsSection.getString(key + ".reason-text");

                    player.closeInventory();
                    player.sendMessage(plugin.color(plugin.getMessages().getString("report-sent")));
                    sendAdminAlert(player.getName(), targetName, reasonText);

                    // Создаем запись о жалобе
                    plugin.getReportManager().addReport(player.getName(), targetName, reasonText);
                    // Only the first reason whose slot matches is used, so duplicate slots resolve
                    // in key iteration order.
                    break;
                }
            }
        }
    }

    /**
     * Each line of admin-notification gets the placeholders filled in and is sent to every online
     * player with glorereports.admin, and each of them then hears one anvil sound. If the list is
     * empty, only the sound is played.
     */
    private void sendAdminAlert(String sender, String target, String reason) {
        List<String> lines = plugin.getMessages().getStringList("admin-notification");

        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.hasPermission("glorereports.admin")) {
                // Перебираем каждую строку из списка в конфиге
                for (String line : lines) {
                    String formatted = line
                            .replace("%player%", sender)
                            .replace("%target%", target)
                            .replace("%reason%", reason);
                    p.sendMessage(plugin.color(formatted));
                }
                p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1f, 1f);
            }
        }
    }
}
