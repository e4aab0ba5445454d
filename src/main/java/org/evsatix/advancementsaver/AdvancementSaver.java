/*
 * Records each completed advancement and each discovered recipe as a key in a per-player JSON file
 * through DataSaver, and replays that file through DataLoader when the player logs in. Recipe keys
 * carry a "recipe:" prefix so the loader can tell them apart from advancement keys.
 */
package org.evsatix.advancementsaver;

import java.io.File;

import org.bstats.bukkit.Metrics;
import org.bstats.charts.SimplePie;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAdvancementDoneEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerRecipeDiscoverEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AdvancementSaver extends JavaPlugin implements Listener {

    private DataSaver dataSaver;
    private DataLoader dataLoader;

    @Override
    public void onEnable() {
        getLogger().info("AdvancementSaver enabled.");
        int pluginId = 32183;
        Metrics metrics = new Metrics(this, pluginId);
        metrics.addCustomChart(new SimplePie("server_type", () -> "Paper"));

        // The data directory must exist before any save, because FileWriter in DataSaver does not
        // create missing parent directories and would throw.
        File dataDir = new File(getDataFolder(), "data");
        dataDir.mkdirs();

        // Both helpers are built before registerEvents, so no handler can run while these fields
        // are still null.
        this.dataSaver = new DataSaver(this);
        this.dataLoader = new DataLoader(this);

        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onAdvancement(PlayerAdvancementDoneEvent e) {
        // The key is in "namespace:key" form, for example "minecraft:story/mine_stone", which
        // DataLoader parses back with NamespacedKey.fromString.
        String key = e.getAdvancement().getKey().toString();
        dataSaver.saveInstant(e.getPlayer(), key);
    }

    @EventHandler
    public void onRecipe(PlayerRecipeDiscoverEvent e) {
        // DataLoader strips exactly these seven prefix characters to get the recipe key back.
        String key = "recipe:" + e.getRecipe().toString();
        dataSaver.saveInstant(e.getPlayer(), key);
    }

    @EventHandler
    public void onLogin(PlayerLoginEvent e) {
        dataLoader.load(e.getPlayer());
    }
}
