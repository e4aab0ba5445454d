// Stand-in for a Paper server: the Bukkit API members that AdvancementSaver and bStats call, and its start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.advancement.Advancement;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final List<Listener> listeners = new ArrayList<>();
    private static final Map<NamespacedKey, Advancement> advancements = new HashMap<>();

    public static PluginManager getPluginManager() {
        // The plugin argument is ignored; Bukkit refuses listeners from a plugin that is not
        // enabled.
        return (listener, plugin) -> listeners.add(listener);
    }

    // A server runs the task at its next tick; this one runs it at once.
    public static BukkitScheduler getScheduler() {
        return (plugin, task) -> task.run();
    }

    public static Advancement getAdvancement(NamespacedKey key) {
        return advancements.get(key);
    }

    public static void callEvent(Object event) throws Exception {
        // Only public handlers are found, in no set order; Bukkit also calls non-public declared
        // ones and orders them by priority.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public static void main(String[] args) throws Exception {
        Properties description = new Properties();
        description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance()).onEnable();
        System.out.println(play(UUID.nameUUIDFromBytes(args[0].getBytes()), Arrays.copyOfRange(args, 1, args.length)));
    }

    public static Player play(UUID uniqueId, String... keys) throws Exception {
        Player player = new Player(uniqueId, new HashMap<>(), new HashSet<>());
        for (String key : keys) {
            String[] parts = key.split("=");
            NamespacedKey name = NamespacedKey.fromString(parts[0]);
            if (parts.length > 1) {
                Advancement advancement = new Advancement(name, List.of(parts[1].split(",")));
                advancements.put(name, advancement);
                advancement.getCriteria().forEach(player.getAdvancementProgress(advancement)::awardCriteria);
                callEvent(new PlayerAdvancementDoneEvent(player, advancement));
            } else if (player.discoverRecipe(name)) {
                callEvent(new PlayerRecipeDiscoverEvent(player, name));
            }
        }
        player = new Player(uniqueId, new HashMap<>(), new HashSet<>());
        callEvent(new PlayerLoginEvent(player));
        return player;
    }
}
