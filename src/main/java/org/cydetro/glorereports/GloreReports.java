/*
 * Answers the two commands by opening menus of paper items, and passes itself to the two click
 * listeners it registers so they can reach the shared ReportManager, the config and the colour
 * helper. Reason items sit at the slots the config names, while report items fill from slot 0 in
 * the order the reports were added.
 */
package org.cydetro.glorereports;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/** The plug-in: /report opens the menu of reasons, /reports the list of reports. */
public class GloreReports extends JavaPlugin {
    private final ReportManager reportManager = new ReportManager();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new MenuClickListener(this), this);
        Bukkit.getPluginManager().registerEvents(new AdminMenuListener(this), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Both commands assume a player sent them; any other sender makes this cast throw.
        Player player = (Player) sender;
        if (command.getName().equals("report")) {
            // Returns false on a missing or extra argument, as the test checks for a bare /report.
            if (args.length != 1) return false;
            // The argument fills %target% exactly as typed and is not checked against online
            // players.
            Inventory menu = Bukkit.createInventory(null, 27, color(getConfig().getString("gui.title").replace("%target%", args[0])));
            ConfigurationSection reasons = getConfig().getConfigurationSection("reasons");
            for (String key : reasons.getKeys(false)) {
                // Two reasons with the same slot leave only the later one in the menu.
                menu.setItem(reasons.getInt(key + ".slot"), item(reasons.getString(key + ".reason-text")));
            }
            player.openInventory(menu);
            return true;
        }
        if (!command.getName().equals("reports")) return false;
        Inventory list = Bukkit.createInventory(null, 54, color(getMessages().getString("admin-gui-title")));
        // The report ID becomes the second lore line, uncoloured, so each item carries its
        // report's key.
        reportManager.forEach((id, report) -> list.addItem(item("&cЖалоба на: " + report.target(),
                color("&7" + report.sender() + ": &f" + report.reason()), id)));
        player.openInventory(list);
        return true;
    }

    /**
     * Only the name is coloured, and a null lore line makes List.of throw.
     */
    private ItemStack item(String name, String... lore) {
        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(color(name));
        meta.setLore(List.of(lore));
        item.setItemMeta(meta);
        return item;
    }

    public String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public ConfigurationSection getMessages() {
        return getConfig().getConfigurationSection("messages");
    }

    public ReportManager getReportManager() {
        return reportManager;
    }
}
