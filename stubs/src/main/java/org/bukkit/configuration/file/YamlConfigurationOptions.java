// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
    public YamlConfigurationOptions header(String header) {
        return this;
    }

    /**
     * Stores nothing, unlike Bukkit.
     */
    public YamlConfigurationOptions copyDefaults(boolean copyDefaults) {
        return this;
    }
}
