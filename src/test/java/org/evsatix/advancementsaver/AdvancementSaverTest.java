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
        System.setProperty("bstats.relocatecheck", "false");
        new AdvancementSaver().onEnable();
    }

    @Test
    public void restoresSavedAdvancementsAndRecipes() throws Exception {
        UUID id = UUID.randomUUID();
        Bukkit.play(id, "test:two=a,b", "minecraft:recipes/stick");
        var player = Bukkit.play(id);
        assertTrue(player.getAdvancementProgress(Bukkit.getAdvancement(NamespacedKey.fromString("test:two"))).getRemainingCriteria().isEmpty());
        assertEquals("[minecraft:recipes/stick]", player.getDiscoveredRecipes().toString());
    }

    @Test
    public void skipsBadKeysAndKeepsAFileItCannotRead() throws Exception {
        UUID id = UUID.randomUUID();
        Path file = Path.of("plugins/AdvancementSaver/data", id + ".json");
        String json = "{\"Bad Key\":true,\"test:unknown\":true,\"minecraft:recipes/kept\":[]}";
        Files.writeString(file, json);
        assertEquals("[minecraft:recipes/kept]", Bukkit.play(id, "minecraft:recipes/new").getDiscoveredRecipes().toString());
        assertEquals(json, Files.readString(file));
    }
}
