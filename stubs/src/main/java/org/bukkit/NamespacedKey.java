// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record NamespacedKey(String namespace, String key) {
    public static NamespacedKey fromString(String string) {
        Matcher m = Pattern.compile("(?:([a-z0-9._-]+):)?([a-z0-9/._-]+)").matcher(string);
        // Empty input gives null here; Bukkit throws instead.
        return m.matches() ? new NamespacedKey(m.group(1) == null ? "minecraft" : m.group(1), m.group(2)) : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
