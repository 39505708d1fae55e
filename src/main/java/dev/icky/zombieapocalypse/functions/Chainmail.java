package dev.icky.zombieapocalypse.functions;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Chainmail {

  // A full chainmail set for the new zombie to pick up and wear.
  public static void spawnChainmail(World world, Location location) {
    world.dropItemNaturally(location, new ItemStack(Material.CHAINMAIL_HELMET));
    world.dropItemNaturally(location, new ItemStack(Material.CHAINMAIL_CHESTPLATE));
    world.dropItemNaturally(location, new ItemStack(Material.CHAINMAIL_LEGGINGS));
    world.dropItemNaturally(location, new ItemStack(Material.CHAINMAIL_BOOTS));
  }

}
