// Stand-in for Bukkit's Witch.
package org.bukkit.entity;

public class Witch extends LivingEntity {
}
