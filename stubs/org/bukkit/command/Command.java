// Stand-in for a command of plugin.yml.
package org.bukkit.command;

public record Command(String getName) {}
