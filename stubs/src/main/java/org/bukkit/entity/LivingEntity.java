// Stand-in for Bukkit's LivingEntity; its type is named by its class.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity {
    private static int lastId;
    private final int id = ++lastId;
    private Location location;
    private String customName;
    private double health = 20;
    private double maxHealth = 20;
    private boolean canPickupItems;
    private Player killer;
    private final List<PotionEffect> effects = new ArrayList<>();
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private final EntityEquipment equipment = new EntityEquipment();

    public int getEntityId() {
        return id;
    }

    public EntityType getType() {
        return EntityType.valueOf(getClass().getSimpleName().toUpperCase());
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location location) {
        this.location = location.clone();
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public void setCustomNameVisible(boolean visible) {
        // No player sees a name tag here.
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        if (health > maxHealth) {
            throw new IllegalArgumentException("Health " + health + " is above the max " + maxHealth);
        }
        this.health = health;
    }

    public void setMaxHealth(double health) {
        maxHealth = health;
        this.health = Math.min(this.health, health);
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
    }

    public List<PotionEffect> getActivePotionEffects() {
        return effects;
    }

    /**
     * Any attribute exists and its base starts at 0, unlike Bukkit, where it starts at the mob's
     * vanilla default or is null when the mob lacks it.
     */
    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, key -> new AttributeInstance());
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    public boolean getCanPickupItems() {
        return canPickupItems;
    }

    public void setCanPickupItems(boolean pickup) {
        canPickupItems = pickup;
    }

    public void setRemoveWhenFarAway(boolean remove) {
        // Nothing despawns here.
    }

    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }

    @Override
    public String toString() {
        return id + " " + getType() + " " + customName + " at " + location + ", health " + health + "/" + maxHealth
                + ", effects " + effects + ", attributes " + attributes + ", armour " + equipment;
    }
}
