/*
 * Each test feeds events to the plugin through the stub's Bukkit.play, which then logs in a fresh
 * player with the same id and returns it, so assertions see only what the plugin restored.
 */
package org.evsatix.advancementsaver;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.junit.*;

public class AdvancementSaverTest {
    @BeforeClass
    public static void enable() {
        // Turns off bStats' check that its package was relocated.
        System.setProperty("bstats.relocatecheck", "false");
        new AdvancementSaver().onEnable();
    }

    @Test
    public void restoresSavedAdvancementsAndRecipes() throws Exception {
        UUID id = UUID.randomUUID();
        // Completes a two-criterion advancement, then discovers one recipe.
        Bukkit.play(id, "minecraft:recipes/two=a,b", "minecraft:stick");
        var player = Bukkit.play(id);
        assertTrue(player.getAdvancementProgress(Bukkit.getAdvancement(NamespacedKey.fromString("minecraft:recipes/two"))).getRemainingCriteria().isEmpty());
        assertEquals("[minecraft:stick]", player.getDiscoveredRecipes().toString());
    }

    @Test
    public void skipsBadKeysAndKeepsAFileItCannotRead() throws Exception {
        UUID id = UUID.randomUUID();
        Path file = Path.of("plugins/AdvancementSaver/data", id + ".json");
        String json = "{\"Bad Key\":true,\"test:unknown\":true,\"recipe:minecraft:kept\":[]}";
        Files.writeString(file, json);
        // minecraft:new is discovered before login, yet only the recipe from the file comes back.
        assertEquals("[minecraft:kept]", Bukkit.play(id, "minecraft:new").getDiscoveredRecipes().toString());
        assertEquals(json, Files.readString(file));
    }
}
