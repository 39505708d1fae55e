// Stand-in for Bukkit's EntityType; each type knows how to make its entity.
package org.bukkit.entity;

import java.util.function.Supplier;

public enum EntityType {
    ZOMBIE(Zombie::new), DROWNED(Drowned::new), CREEPER(Creeper::new), SPIDER(Spider::new),
    SKELETON(Skeleton::new), WITCH(Witch::new), ENDERMAN(Enderman::new), PLAYER(null);

    public final Supplier<LivingEntity> create;

    EntityType(Supplier<LivingEntity> create) {
        this.create = create;
    }
}
