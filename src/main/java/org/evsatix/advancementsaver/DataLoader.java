/*
 * Restores a player's saved progress from data/<uuid>.json. A key starting with "recipe:" is
 * rediscovered as a recipe; any other key is parsed as an advancement, and all of its remaining
 * criteria are awarded. Only the keys are read, and their values are ignored.
 */
package org.evsatix.advancementsaver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.advancement.Advancement;
import org.bukkit.advancement.AdvancementProgress;
import org.bukkit.entity.Player;

public class DataLoader {

    private final AdvancementSaver plugin;

    public DataLoader(AdvancementSaver plugin) {
        this.plugin = plugin;
    }

    public void load(Player player) {
        try {
            File file = new File(plugin.getDataFolder(), "data/" + player.getUniqueId() + ".json");
            // With no file there is nothing to restore for this player.
            if (!file.exists()) return;

            JsonObject root;
            try (FileReader reader = new FileReader(file)) {
                root = JsonParser.parseReader(reader).getAsJsonObject();
            }

            for (String key : root.keySet()) {
                if (key.startsWith("recipe:")) {
                    // For example, "recipe:minecraft:torch" becomes "minecraft:torch" after
                    // substring(7).
                    player.discoverRecipe(NamespacedKey.fromString(key.substring(7)));
                } else {
                    NamespacedKey ns = NamespacedKey.fromString(key);
                    // A key that cannot be parsed, or that names no loaded advancement, is skipped
                    // so the remaining entries are still restored.
                    if (ns == null) continue;
                    Advancement adv = Bukkit.getAdvancement(ns);
                    if (adv == null) continue;

                    // завершаем advancement сразу
                    AdvancementProgress progress = player.getAdvancementProgress(adv);
                    // Awarding every remaining criterion completes the advancement, and an already
                    // completed one yields an empty set, so nothing is awarded twice.
                    for (String criterion : progress.getRemainingCriteria()) {
                        progress.awardCriteria(criterion);
                    }

                    // дополнительно, через планировщик
                    Bukkit.getScheduler().runTask(plugin, () -> {
                        // Progress is read again one tick later, so only criteria still remaining
                        // at that point get awarded.
                        var p = player.getAdvancementProgress(adv);
                        for (String criterion : p.getRemainingCriteria()) {
                            p.awardCriteria(criterion);
                        }
                    });
                }
            }

        } catch (Exception e) { e.printStackTrace(); }
    }

}
