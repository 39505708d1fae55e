// Stand-in for Bukkit's Player: an entity with a name and statistics that commands can be sent to.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;

public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private final Map<String, Integer> statistics = new HashMap<>();

    public Player(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getStatistic(Statistic statistic, EntityType type) {
        return statistics.getOrDefault(statistic + " " + type, 0);
    }

    public void incrementStatistic(Statistic statistic, EntityType type) {
        statistics.merge(statistic + " " + type, 1, Integer::sum);
    }

    @Override
    public String toString() {
        return name + " at " + getLocation();
    }
}
