// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.NamespacedKey;
import org.bukkit.advancement.*;

public record Player(UUID getUniqueId, Map<Advancement, AdvancementProgress> progress, Set<NamespacedKey> getDiscoveredRecipes) {
    public AdvancementProgress getAdvancementProgress(Advancement advancement) {
        return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(new HashSet<>(a.getCriteria())));
    }

    /**
     * Only adds the key; unlike Bukkit, no PlayerRecipeDiscoverEvent is fired.
     */
    public boolean discoverRecipe(NamespacedKey recipe) {
        return getDiscoveredRecipes.add(recipe);
    }
}
