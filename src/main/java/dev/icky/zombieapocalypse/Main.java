/*
 * Starts the plugin: onEnable loads the whitelisted worlds, writes the default config if none
 * exists, binds six commands, registers five event listeners, then schedules a repeating console
 * command. Several executors and listeners are given this instance, which also holds the shared
 * pInvolved and worlds lists. getPlayersInvolved and getWorlds each clear their list before
 * refilling it, so a call replaces what was there.
 */
package dev.icky.zombieapocalypse;

import dev.icky.zombieapocalypse.commands.KillCounter;
import dev.icky.zombieapocalypse.commands.ReloadConfig;
import dev.icky.zombieapocalypse.commands.SpawnAthlete;
import dev.icky.zombieapocalypse.commands.SpawnBrute;
import dev.icky.zombieapocalypse.commands.SpawnHenchman;
import dev.icky.zombieapocalypse.events.BruteDrop;
import dev.icky.zombieapocalypse.events.CustomDrops;
import dev.icky.zombieapocalypse.events.HenchmanDrop;
import dev.icky.zombieapocalypse.events.MoreTypes;
import dev.icky.zombieapocalypse.events.ZombieTypes;
import dev.icky.zombieapocalypse.functions.Horde;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Main extends JavaPlugin {
    /**
     * Snapshot of the online players taken by getPlayersInvolved; it does not follow later joins
     * or quits until it is refilled.
     */
    public List<Player> pInvolved = new ArrayList<>();
    public List<World> worlds = new ArrayList<>();

    @Override
    public void onEnable() {
        // Plugin startup logic
        getWorlds();
        saveDefaultConfig();
        // Each command name must be declared in the plugin's descriptor, or getCommand returns
        // null and the call on it throws.
        getCommand("zreload").setExecutor(new ReloadConfig(this));
        getCommand("kills").setExecutor(new KillCounter(this));
        getCommand("spawnzombies").setExecutor(new Horde(this));
        getCommand("spawnathlete").setExecutor(new SpawnAthlete());
        getCommand("spawnbrute").setExecutor(new SpawnBrute());
        getCommand("spawnhenchman").setExecutor(new SpawnHenchman());
        getServer().getPluginManager().registerEvents(new CustomDrops(), this);
        getServer().getPluginManager().registerEvents(new HenchmanDrop(), this);
        getServer().getPluginManager().registerEvents(new ZombieTypes(this), this);
        getServer().getPluginManager().registerEvents(new MoreTypes(this), this);
        getServer().getPluginManager().registerEvents(new BruteDrop(), this);
        BukkitScheduler scheduler = Bukkit.getScheduler();
        // Period is 40 * 60 = 2400 ticks, about two minutes at the normal 20 ticks per second, and
        // the 0 delay runs it on the first tick. Dispatching as the console goes through the
        // executor bound to spawnzombies above.
        scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "spawnzombies");
            }
            }, 0L, 40 * 60);
    }

    public void getPlayersInvolved() {
        pInvolved.clear();

        for (Player p : Bukkit.getServer().getOnlinePlayers()) {
            pInvolved.add(p);
        }
    }

    public void getWorlds() {
        worlds.clear();
        // A missing key gives an empty list, and so no worlds.
        List<String> tempWorlds = getConfig().getStringList("whitelisted-worlds");
        for (String world : tempWorlds) {
            worlds.add(Bukkit.getWorld(world));
        }
    }
}
