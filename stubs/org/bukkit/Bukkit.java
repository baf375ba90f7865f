// Stand-in for the Bukkit server: players, menus, listeners, the plug-in's start and a console.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    public static JavaPlugin plugin;

    /**
     * Matches the exact name only; Bukkit also matches name prefixes.
     */
    public static Player getPlayer(String name) { return players.get(name); }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    public static Player join(String name) { return players.computeIfAbsent(name, n -> new Player(n, new Location(players.size(), 64, 0))); }
    /**
     * Size is not checked to be a multiple of nine, as Bukkit requires.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, new ItemStack[size]); }
    public static Bukkit getPluginManager() { return new Bukkit(); }
    /**
     * The plugin argument is ignored; Bukkit ties each listener to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener l : listeners) for (var m : l.getClass().getMethods())
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
    }

    public static void enable() throws ReflectiveOperationException {
        players.clear();
        listeners.clear();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    /** The console, as the README shows. */
    public static void main(String[] args) throws Exception {
        enable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] w = line.split(" +");
            Player player = join(w[0]);
            if (w[1].equals("op")) player.op = true;
            else if (w[1].equals("click")) player.click(Integer.parseInt(w[2]), line.endsWith(" right"));
            else player.performCommand(line.substring(line.indexOf('/') + 1));
        }
    }
}
