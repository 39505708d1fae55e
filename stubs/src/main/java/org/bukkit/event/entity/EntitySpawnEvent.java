// Stand-in for Bukkit's EntitySpawnEvent.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class EntitySpawnEvent {
    private final LivingEntity entity;
    private boolean cancelled;

    public EntitySpawnEvent(LivingEntity entity) {
        this.entity = entity;
    }

    /**
     * Returns LivingEntity, where Bukkit's getEntity returns Entity.
     */
    public LivingEntity getEntity() {
        return entity;
    }

    public Location getLocation() {
        return entity.getLocation();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
