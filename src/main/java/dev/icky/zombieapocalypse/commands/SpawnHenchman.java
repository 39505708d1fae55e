package dev.icky.zombieapocalypse.commands;

import dev.icky.zombieapocalypse.events.ZombieTypes;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;

public class SpawnHenchman implements CommandExecutor {

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (!(sender instanceof Player)) {
      sender.sendMessage("§cOnly players can use this command.");
      return true;
    }
    Player player = (Player) sender;
    // ZombieTypes rolls for it first, as for any zombie.
    ZombieTypes.makeHenchman((Zombie) player.getWorld().spawnEntity(player.getLocation(), EntityType.ZOMBIE));
    sender.sendMessage("§aHenchman spawned at you.");
    return true;
  }

}
