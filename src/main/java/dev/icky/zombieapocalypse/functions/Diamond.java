package dev.icky.zombieapocalypse.functions;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Diamond {

  // A full diamond set for the new zombie to pick up and wear.
  public static void spawnDiamond(World world, Location location) {
    world.dropItemNaturally(location, new ItemStack(Material.DIAMOND_HELMET));
    world.dropItemNaturally(location, new ItemStack(Material.DIAMOND_CHESTPLATE));
    world.dropItemNaturally(location, new ItemStack(Material.DIAMOND_LEGGINGS));
    world.dropItemNaturally(location, new ItemStack(Material.DIAMOND_BOOTS));
  }

}
