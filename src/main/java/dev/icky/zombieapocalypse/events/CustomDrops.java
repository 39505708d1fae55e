/*
 * Gives zombies and drowned a chance to drop one extra common item when they die, picked by a
 * single roll over a fixed list of fifteen stacks. The item is dropped into the world directly
 * instead of being added to the event's drop list, so vanilla drops are untouched and come on top.
 */
package dev.icky.zombieapocalypse.events;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class CustomDrops implements Listener {

    @EventHandler
    public void on(EntityDeathEvent e) {
        // All fifteen stacks are built on every death event, even for entities that are not
        // zombies, and at most one is used. Sizes are fixed: 2 planks, 2 cobblestone, 3 experience
        // bottles, 2 lapis and one of each other item.
        ItemStack item1 = new ItemStack(Material.OAK_PLANKS, 2);
        ItemStack item2 = new ItemStack(Material.COBBLESTONE, 2);
        ItemStack item3 = new ItemStack(Material.BEEF, 1);
        ItemStack item4 = new ItemStack(Material.EXPERIENCE_BOTTLE, 3);
        ItemStack item5 = new ItemStack(Material.LAPIS_LAZULI, 2);
        ItemStack item6 = new ItemStack(Material.BONE, 1);
        ItemStack item7 = new ItemStack(Material.MELON_SEEDS, 1);
        ItemStack item8 = new ItemStack(Material.REDSTONE, 1);
        ItemStack item9 = new ItemStack(Material.IRON_NUGGET, 1);
        ItemStack item10 = new ItemStack(Material.GOLD_NUGGET, 1);
        ItemStack item11 = new ItemStack(Material.WHITE_WOOL, 1);
        ItemStack item12 = new ItemStack(Material.GRASS_BLOCK, 1);
        ItemStack item13 = new ItemStack(Material.FEATHER, 1);
        ItemStack item14 = new ItemStack(Material.SPIDER_EYE, 1);
        ItemStack item15 = new ItemStack(Material.GUNPOWDER, 1);

        // Read once here and reused by every case.
        LivingEntity livingEntity = e.getEntity();
        // Other mobs fall through and get no extra drop.
        if (e.getEntity() instanceof Zombie || e.getEntity() instanceof Drowned) {
            // A new Random per event, so each death rolls on its own.
            Random r = new Random();

            // The roll is 0–19. Values 0 and 16–19 have no case, so a quarter of deaths drop
            // nothing from this list. Each of cases 1–15 is a 1 in 20 chance.
            int dropChances = r.nextInt(20);
            // Worked example: a roll of 4 drops three experience bottles; a roll of 17 matches no
            // case and drops nothing.
            switch (dropChances) {
                // Case numbers match item numbers, item1 for case 1 up to item15 for case 15.
                // Adding an item needs a new case and a larger bound if no unused roll is taken
                // for it.
                case 1:
                    // The stack becomes an item entity at the death location, so changes other
                    // listeners make to the event's drops do not affect it.
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item1);
                    break;
                case 2:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item2);
                    break;
                case 3:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item3);
                    break;
                case 4:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item4);
                    break;
                case 5:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item5);
                    break;
                case 6:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item6);
                    break;
                case 7:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item7);
                    break;
                case 8:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item8);
                    break;
                case 9:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item9);
                    break;
                case 10:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item10);
                    break;
                case 11:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item11);
                    break;
                case 12:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item12);
                    break;
                case 13:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item13);
                    break;
                case 14:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item14);
                    break;
                case 15:
                    livingEntity.getWorld().dropItemNaturally(livingEntity.getLocation(), item15);
                    break;
            }
        }
    }
}
