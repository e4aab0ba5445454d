// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;

public record PlayerRecipeDiscoverEvent(Player getPlayer, NamespacedKey getRecipe) {
}
