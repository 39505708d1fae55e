// Stand-in for Bukkit's CommandSender: a message to it is printed with its name.
package org.bukkit.command;

import org.bukkit.Bukkit;

public interface CommandSender {
    String getName();

    default void sendMessage(String message) {
        Bukkit.getServer().print("[to " + getName() + "] " + message);
    }
}
