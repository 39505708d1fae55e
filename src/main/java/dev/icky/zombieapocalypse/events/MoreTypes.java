/*
 * On each zombie or drowned death, one roll from 0 to 99 picks at most one extra effect. Each
 * effect needs its config flag, which reads false when missing: an explosion for roll 1, eight new
 * zombies for rolls 2 to 6.
 */
package dev.icky.zombieapocalypse.events;

import dev.icky.zombieapocalypse.Main;

import java.util.Random;

import org.bukkit.entity.Drowned;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class MoreTypes implements Listener {
    private Main main;
    public MoreTypes(Main main) {
        this.main = main;
    }

    @EventHandler
    public void on(EntityDeathEvent e) {
        if (e.getEntity() instanceof Zombie || e.getEntity() instanceof Drowned) {
            Random r = new Random();
            int typer = r.nextInt(100);

            // 1 in 100 chance, with power 4 at the corpse's location.
            if (main.getConfig().getBoolean("exploding-zombies") && typer == 1) {
                e.getEntity().getWorld().createExplosion(e.getEntity().getLocation(), 4F);

            }
            // 5 in 100 chance. The new zombies raise spawn events, which ZombieTypes handles, so
            // each gets its own armor and type rolls.
            if (main.getConfig().getBoolean("compacted-zombies") && (typer == 2 || typer == 3 || typer == 4 || typer == 5 || typer == 6)) {
                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);

                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);

                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);

                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);

                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);

                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);

                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);

                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);

            }

        }

    }
}
