/*
 * Spawns a zombie at the sender through Horde.spawnAt and hands it to ZombieTypes.makeAthlete
 * before confirming; a null from spawnAt skips both steps, yet true is still returned.
 */
package dev.icky.zombieapocalypse.commands;

import dev.icky.zombieapocalypse.events.ZombieTypes;
import dev.icky.zombieapocalypse.functions.Horde;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Zombie;

public class SpawnAthlete implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    Zombie zombie = Horde.spawnAt(sender);
    if (zombie != null) {
      ZombieTypes.makeAthlete(zombie);
      sender.sendMessage("§aAthlete spawned at you.");
    }
    return true;
  }

}
