// Stand-in for the Bukkit API.
package org.bukkit.advancement;

import java.util.*;

public record AdvancementProgress(Set<String> remaining) {
    /**
     * Awarding the last criterion fires no PlayerAdvancementDoneEvent here, unlike Bukkit.
     */
    public boolean awardCriteria(String criterion) {
        return remaining.remove(criterion);
    }

    public Collection<String> getRemainingCriteria() {
        return new ArrayList<>(remaining);
    }
}
