/*
 * Adds one key to a player's JSON file by reading, merging and rewriting it. Existing entries are
 * loaded into a map, the new key is set to true, and the whole map is written back pretty-printed.
 */
package org.evsatix.advancementsaver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class DataSaver {

    private final AdvancementSaver plugin;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public DataSaver(AdvancementSaver plugin) {
        this.plugin = plugin;
    }

    public void saveInstant(Player player, String key) {
        try {
            File file = new File(plugin.getDataFolder(), "data/" + player.getUniqueId() + ".json");
            Map<String, Boolean> map = new HashMap<>();
            if (file.exists()) {
                String json = Files.readString(file.toPath());
                JsonObject obj = gson.fromJson(json, JsonObject.class);
                // Gson returns null for an empty file, so the merge then starts from an empty map.
                if (obj != null) obj.entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsBoolean()));
            }
            // A key that is already present is simply overwritten, so duplicates never grow the
            // file.
            map.put(key, true);
            // FileWriter truncates the file, which is why the full merged map is written rather
            // than only the new key.
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(gson.toJson(map));
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
    
}
