// Stand-in for Bukkit's BukkitScheduler: repeating tasks run as the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<Runnable> tasks = new ArrayList<>();
    // For each task, the tick it is next due and its period.
    private final List<long[]> times = new ArrayList<>();
    private long currentTick;

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
        times.add(new long[] {currentTick + delay, period});
        return tasks.size();
    }

    public void tick() {
        for (int i = 0; i < tasks.size(); i++) {
            long[] time = times.get(i);
            if (time[0] <= currentTick) {
                time[0] += time[1];
                tasks.get(i).run();
            }
        }
        currentTick++;
    }
}
