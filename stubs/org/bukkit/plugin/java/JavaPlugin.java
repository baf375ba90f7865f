// Stand-in for Bukkit's JavaPlugin; it reads config.yml from the plug-in's resources.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private ConfigurationSection config;

    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    /**
     * Writes nothing; Bukkit copies config.yml into the data folder.
     */
    public void saveDefaultConfig() {}

    public ConfigurationSection getConfig() {
        if (config == null) config = new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        return config;
    }
}
