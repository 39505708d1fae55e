// Stand-in for Bukkit's World: flat ground, and a record of its entities, dropped items and blasts.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;
    // The living entities by id.
    public final Map<Integer, LivingEntity> entities = new LinkedHashMap<>();
    public final List<ItemStack> items = new ArrayList<>();
    public final List<Location> explosions = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        return new Location(this, 0, getHighestBlockYAt(null) + 1, 0);
    }

    /**
     * Always 64 whatever the location; Bukkit reads the real terrain height.
     */
    public int getHighestBlockYAt(Location location) {
        return 64;
    }

    public LivingEntity spawnEntity(Location location, EntityType type) {
        LivingEntity entity = type.create.get();
        entity.teleport(location);
        EntitySpawnEvent event = new EntitySpawnEvent(entity);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            entities.put(entity.getEntityId(), entity);
        }
        return entity;
    }

    /**
     * Only listed; Bukkit spawns an item entity near the spot.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        items.add(item);
        Bukkit.getServer().print("Dropped " + item + " at " + location);
    }

    /**
     * Only recorded; Bukkit's blast also damages and breaks things.
     */
    public void createExplosion(Location location, float power) {
        explosions.add(location);
        Bukkit.getServer().print("Explosion of power " + power + " at " + location);
    }

    @Override
    public String toString() {
        return name;
    }
}
