/*
 * Spawns zombie hordes around players when the command runs. onCommand calls spawnHorde, which has
 * Main gather its involved players and worlds, then, for each involved player standing in one of
 * those worlds, spawns the configured number of zombies at random surface points near them. The
 * static Main reference is set only by the constructor, so a Horde must be built before spawnHorde
 * is called.
 */
package dev.icky.zombieapocalypse.functions;

import dev.icky.zombieapocalypse.Main;
import dev.icky.zombieapocalypse.utils.Message;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;

public class Horde implements CommandExecutor{

  private static Random rng = new Random();
  /**
   * Static, so every Horde shares the plugin passed to the most recent constructor.
   */
  private static Main main;

  public Horde(Main plugin) {
    main = plugin;
  }

  public static void spawnHorde() {
    // Both calls run for their effect on Main before pInvolved and worlds are read; their results
    // are unused.
    main.getPlayersInvolved();
    main.getWorlds();
    for (Player player : main.pInvolved) {
      for (World world : main.worlds) {
        if (world.equals(player.getWorld())) { // add zombies to specified worlds
          int zombiesPerPlayer = main.getConfig().getInt("zombies-amount", 50);
          for (int i = 0; i < zombiesPerPlayer; i++) {
            // Each offset starts in [0, radius); a radius of 0 or less makes nextInt throw, which
            // onCommand does not catch.
            int x = rng.nextInt(main.getConfig().getInt("radius", 150));
            int z = rng.nextInt(main.getConfig().getInt("radius", 150));
            boolean useX = rng.nextBoolean();
            boolean negativeX = rng.nextBoolean();
            boolean negativeZ = rng.nextBoolean();
            // Adding 10 to one axis before the sign flip keeps zombies at least 10 blocks off that
            // axis, e.g. x=0 with useX and negativeX gives -10.
            if (useX) {
              x = x + 10;
            } else {
              z = z + 10;
            }
            if (negativeX) {
              x *= -1;
            }
            if (negativeZ) {
              z *= -1;
            }
            Location loc = player.getLocation();
            loc.setX(loc.getX() + x);
            loc.setZ(loc.getZ() + z);
            // One above the highest block at the new x and z, so zombies spawn on the surface.
            loc.setY(player.getWorld().getHighestBlockYAt(loc) + 1);
            player.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
          }
        }
      }
    }
  }

  /**
   * Spawns a zombie where the player who sent a command stands; ZombieTypes rolls for it first, as
   * for any zombie. Any other sender is told that only players can, and gets null.
   */
  public static Zombie spawnAt(CommandSender sender) {
    if (!(sender instanceof Player)) {
      sender.sendMessage("§cOnly players can use this command.");
      return null;
    }
    Player player = (Player) sender;
    // The cast holds because the entity is spawned as ZOMBIE.
    return (Zombie) player.getWorld().spawnEntity(player.getLocation(), EntityType.ZOMBIE);
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    try {
      spawnHorde();
      return true;
    } catch (NullPointerException e) { // a whitelisted world that doesn't exist; other faults go to the server
      Message.broadcast("§cUnable to spawn zombies, specified world(s) can't be found; Please fix it in the config.");
      Message.info("Unable to spawn zombies, specified world(s) can't be found; Please fix it in the config.");
      return true;
    }
  }

}
