/*
 * Drives the plug-in through the stub server: before each test Steve reports Alex by clicking a
 * reason and the admin opens /reports, so each test starts from one report listed in slot 0.
 */
package org.cydetro.glorereports;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Before;
import org.junit.Test;

public class GloreReportsTest {
    private Player steve, alex, admin;

    @Before
    public void report() throws Exception {
        Bukkit.enable();
        steve = Bukkit.join("Steve");
        alex = Bukkit.join("Alex");
        admin = Bukkit.join("Admin");
        admin.op = true;
        assertFalse(steve.performCommand("report"));
        steve.performCommand("report Alex");
        // Raw slot 33 is past the 27-slot menu, in Steve's own inventory, though the event carries
        // the slot-15 item; the single alert expected below needs this click to be ignored.
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(steve.open, steve.open.getItem(15), steve, 33, false));
        steve.click(11, false);
        admin.performCommand("reports");
    }

    @Test
    public void reportAlertsAdminsAndIsListed() {
        assertEquals(List.of("§aЖалоба отправлена."), steve.messages);
        assertEquals(List.of("§c[Жалоба] §fSteve §7на §fAlex", "§7Причина: §cЧиты"), admin.messages);
        assertEquals("§cЖалоба на: Alex", admin.open.getItem(0).getItemMeta().getDisplayName());
    }

    @Test
    public void leftClickTeleportsToTarget() throws Exception {
        admin.click(0, false);
        assertEquals(alex.getLocation(), admin.getLocation());
    }

    @Test
    public void rightClickDeletesReport() throws Exception {
        admin.click(0, true);
        assertNull(admin.open.getItem(0));
    }
}
