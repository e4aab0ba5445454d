// Stand-in for the Bukkit API.
package org.bukkit.advancement;

import java.util.List;
import org.bukkit.NamespacedKey;

public record Advancement(NamespacedKey getKey, List<String> getCriteria) {
}
