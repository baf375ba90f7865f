// Stand-in for Bukkit's colour codes.
package org.bukkit;

public final class ChatColor {
    /**
     * Uppercase codes stay; Bukkit converts them.
     */
    public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll(code + "([0-9a-fk-or])", "§$1"); }
    public static String stripColor(String text) { return text.replaceAll("§[0-9a-fk-or]", ""); }
}
