// Stand-in for Bukkit's Drowned, which is a Zombie.
package org.bukkit.entity;

public class Drowned extends Zombie {
}
