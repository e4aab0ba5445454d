// Stand-in for the Bukkit API: bStats' settings, kept in memory.
package org.bukkit.configuration.file;

import java.io.File;
import java.util.HashMap;

public class YamlConfiguration extends HashMap<String, Object> {
    public static YamlConfiguration loadConfiguration(File file) {
        // Ignores the file and starts empty; Bukkit reads it.
        return new YamlConfiguration();
    }

    public boolean isSet(String path) {
        return containsKey(path);
    }

    public void addDefault(String path, Object value) {
        putIfAbsent(path, value);
    }

    public YamlConfigurationOptions options() {
        return new YamlConfigurationOptions();
    }

    /**
     * Writes nothing, unlike Bukkit.
     */
    public void save(File file) {
    }

    public boolean getBoolean(String path, boolean def) {
        return (Boolean) getOrDefault(path, def);
    }

    public String getString(String path) {
        return (String) get(path);
    }
}
