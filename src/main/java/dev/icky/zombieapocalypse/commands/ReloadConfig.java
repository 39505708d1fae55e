/*
 * Calls main.reloadConfig() and then main.getWorlds(), in that order, confirms to the sender in
 * green and returns true whatever happened, so no usage text appears.
 */
package dev.icky.zombieapocalypse.commands;

import dev.icky.zombieapocalypse.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadConfig implements CommandExecutor {

  private Main main;

  public ReloadConfig(Main plugin) {
    main = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    main.reloadConfig();
    main.getWorlds();
    sender.sendMessage("§aThe config was reloaded.");
    return true;
  }

}
