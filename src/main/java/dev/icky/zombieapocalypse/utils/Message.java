package dev.icky.zombieapocalypse.utils;

import org.bukkit.Bukkit;

public class Message {

  /*
   * Sends plugin messages either to the console (info) or to all players (broadcast).
   */

  public static void info(String message) {
    System.out.println("[Zombie Apocalypse] " + "§r" + message);
  }

  public static void broadcast(String message) {
    // §r clears the prefix colours so the message starts with default formatting.
    Bukkit.broadcastMessage("§6[§cZombie Apocalypse§6] §r" + message);
  }
}
