// Stand-in for a player: what he is sent is kept in messages, and all he sees is printed.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private Location location;
    public boolean op;
    public Inventory open;
    public final List<String> messages = new ArrayList<>();

    public Player(String name, Location location) { this.name = name; this.location = location; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    /**
     * Any permission holds exactly when op is set; Bukkit checks each permission.
     */
    public boolean hasPermission(String permission) { return op; }
    public void sendMessage(String text) { messages.add(text); print(text); }
    private void print(Object text) { System.out.println("[" + name + "] " + text); }
    public void teleport(Player target) { location = target.location; }
    public void playSound(Location at, Sound sound, float volume, float pitch) { print(sound); }
    public void openInventory(Inventory inventory) { print(open = inventory); }
    public void closeInventory() { open = null; }

    public boolean performCommand(String line) {
        print("/" + line);
        String[] w = line.split(" ");
        // Every first word reaches the plug-in's onCommand; Bukkit sends only its registered
        // commands there.
        return Bukkit.plugin.onCommand(this, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length));
    }

    public void click(int slot, boolean right) throws ReflectiveOperationException {
        if (open != null) Bukkit.getPluginManager().callEvent(new InventoryClickEvent(open, open.getItem(slot), this, slot, right));
    }
}
