/*
 * Answers a command by sending the sender one line per player in main.pInvolved with that player's
 * zombie kill statistic, for example "§6Steve §rhas killed §c2 §rzombies.", and always returns
 * true, so Bukkit shows no usage text.
 */
package dev.icky.zombieapocalypse.commands;

import dev.icky.zombieapocalypse.Main;

import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class KillCounter implements CommandExecutor {

  private Main main;

  public KillCounter(Main plugin) {
    main = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    // The return value is discarded; this call runs before the loop reads main.pInvolved.
    main.getPlayersInvolved();
    for (Player player : main.pInvolved) {
      sender.sendMessage("§6" + player.getName() + " §rhas killed §c" + player.getStatistic(Statistic.KILL_ENTITY, EntityType.ZOMBIE) + " §rzombies.");
    }
    return true;
  }

}
