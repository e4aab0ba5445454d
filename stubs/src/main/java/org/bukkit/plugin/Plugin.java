// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {
    default File getDataFolder() {
        return new File("plugins", getClass().getSimpleName());
    }

    default boolean isEnabled() {
        // Always true, unlike Bukkit.
        return true;
    }

    default Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }
}
