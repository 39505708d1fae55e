// Stand-in for Bukkit's Attribute.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_FOLLOW_RANGE, GENERIC_ATTACK_DAMAGE, GENERIC_MOVEMENT_SPEED
}
