// Stand-in for a Paper server: the Bukkit API members that AdvancementSaver and bStats call.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.advancement.Advancement;
import org.bukkit.event.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final List<Listener> listeners = new ArrayList<>();
    private static final Map<NamespacedKey, Advancement> advancements = new HashMap<>();

    public static PluginManager getPluginManager() {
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
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }
}
