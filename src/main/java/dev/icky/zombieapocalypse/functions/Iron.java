package dev.icky.zombieapocalypse.functions;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Iron {

  // A full iron set for the new zombie to pick up and wear.
  public static void spawnIron(World world, Location location) {
    world.dropItemNaturally(location, new ItemStack(Material.IRON_HELMET));
    world.dropItemNaturally(location, new ItemStack(Material.IRON_CHESTPLATE));
    world.dropItemNaturally(location, new ItemStack(Material.IRON_LEGGINGS));
    world.dropItemNaturally(location, new ItemStack(Material.IRON_BOOTS));
  }

}
