/*
 * Shapes the mob population at every entity spawn. Creepers, spiders, skeletons, witches and
 * endermen are cancelled. Each zombie goes through a chain of independent random rolls for armor,
 * a common type, a Mending book and the rare types, then gets attack, range, speed and pickup
 * settings from the config. The static make methods hold the rare-type setups so other code can
 * apply them directly. Later steps can overwrite earlier ones, so the order of the rolls decides
 * the final name and health.
 */
package dev.icky.zombieapocalypse.events;

import dev.icky.zombieapocalypse.Main;
import dev.icky.zombieapocalypse.functions.Chainmail;
import dev.icky.zombieapocalypse.functions.Diamond;
import dev.icky.zombieapocalypse.functions.Iron;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ZombieTypes implements Listener {
    private Main main;
    public ZombieTypes(Main main) {
        this.main = main;
    }

    @EventHandler
    public void on(EntitySpawnEvent e) {
        World world = e.getEntity().getWorld();
        Location location = e.getLocation();
        // instanceof also matches subtypes such as cave spiders, strays and wither skeletons.
        if (e.getEntity() instanceof Creeper || e.getEntity() instanceof Spider || e.getEntity() instanceof Skeleton || e.getEntity() instanceof Witch || e.getEntity() instanceof Enderman) {
            e.setCancelled(true);
        }

        // Zombie also covers its subtypes, such as drowned and husks.
        if (e.getEntity() instanceof Zombie) {
            Zombie zombie = (Zombie) e.getEntity();

            Random r = new Random();

            // Rolls 0–10 give chainmail (11 in 100), 15 or 16 give iron (2 in 100) and 19 gives
            // diamond (1 in 100); the rest get no armor here. The helpers receive the world and
            // location, not this zombie.
            int armor = r.nextInt(100);
            if (armor <= 10) {
                Chainmail.spawnChainmail(world, location);
            } else if (armor == 15 || armor == 16)  {
                Iron.spawnIron(world, location);
            } else if (armor == 19) {
                Diamond.spawnDiamond(world, location);
            }


            // Tank for 0–2, Speedy for 4–6, Warrior for 8 or 9. Rolls 3, 7 and 10–99 leave the
            // zombie plain, so the three types together take 8 in 100 spawns.
            int typeR = r.nextInt(100);
            if (typeR < 3) {
                // Become Tank
                e.getEntity().setCustomName("Tank");
                e.getEntity().setCustomNameVisible(true);
                zombie.setMaxHealth(40);
                zombie.setHealth(40);

            }
            if (typeR < 7 && typeR > 3) {
                // Become Speedy
                e.getEntity().setCustomName("Speedy");
                e.getEntity().setCustomNameVisible(true);
                zombie.setMaxHealth(10);
                zombie.setHealth(10);
                // 1840000000 ticks outlasts the mob in practice; amplifier 2 is level III, as
                // potion amplifiers start at 0.
                zombie.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1840000000, 2));

            }
            if (typeR < 10 && typeR > 7) {
                // Become Warrior
                e.getEntity().setCustomName("Warrior");
                e.getEntity().setCustomNameVisible(true);
                zombie.setMaxHealth(15);
                zombie.setHealth(15);
                zombie.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1840000000, 2));
            }

            // 1 in 1000 chance of a Mending book dropped at the spawn point, in addition to the
            // zombie itself.
            int mendingR = r.nextInt(1000);
            if (mendingR == 69) {
                ItemStack mending = new ItemStack(Material.ENCHANTED_BOOK);
                // The cast needs storage meta; without it the book is still dropped, just with no
                // enchantment.
                if (mending.getItemMeta() instanceof EnchantmentStorageMeta) {
                    EnchantmentStorageMeta meta = (EnchantmentStorageMeta) mending.getItemMeta();
                    meta.addStoredEnchant(Enchantment.MENDING, 1, false);
                    mending.setItemMeta(meta);
                }
                e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), mending);
            }

            // Each rare type has its own roll (Brute 1 in 75000, Athlete 1 in 100, Henchman 1 in
            // 10000) and a flag that defaults to true, so one zombie can get several. Henchman
            // runs last, so its name and health win.
            int brutec = r.nextInt(75000);
            if (main.getConfig().getBoolean("brute", true) && brutec == 1) {
                makeBrute(zombie);
            }

            int athletec = r.nextInt(100);
            if (main.getConfig().getBoolean("athlete", true) && athletec == 69) {
                makeAthlete(zombie);
            }

            int henchmen = r.nextInt(10000);
            if (main.getConfig().getBoolean("henchmen", true) && henchmen == 69) {
                makeHenchman(zombie);
            }


            // Runs for every zombie after the type rolls, but a Brute keeps its slow speed. The
            // defaults 40, 3 and 0.2 apply when a key is missing from the config.
            zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(main.getConfig().getInt("generic-follow", 40));
            zombie.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(main.getConfig().getInt("generic-attack", 3));
            // Compared by exact name, so a Brute later renamed by makeHenchman gets the config
            // speed here.
            if (!"§b§lBrute".equals(zombie.getCustomName())) {
                zombie.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(main.getConfig().getDouble("generic-speed", .2));
            }
            zombie.setCanPickupItems(main.getConfig().getBoolean("pick-items", true));
            zombie.setRemoveWhenFarAway(true); // Make configurable?
        }
    }

    // The rare types, which the spawn commands give too.
    public static void makeBrute(Zombie brute) {
        brute.setCustomName("§b§lBrute");
        brute.setCustomNameVisible(true);
        brute.setMaxHealth(350);
        brute.setHealth(350);
        brute.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1840000000, 5));
        brute.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.1);
    }

    public static void makeAthlete(Zombie athlete) {
        athlete.setCustomName("Athlete");
        athlete.setCustomNameVisible(true);
        // Only adds Speed V; health stays as it was.
        athlete.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1840000000, 4));
    }

    public static void makeHenchman(Zombie henchman) {
        // 80 health, Speed III and Strength III. The name must keep the exact colour codes that
        // HenchmanDrop and BruteDrop look for.
        henchman.setCustomName("§c§lHenchman");
        henchman.setCustomNameVisible(true);
        henchman.setMaxHealth(80);
        henchman.setHealth(80);
        henchman.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1840000000, 2));
        henchman.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1840000000, 2));
        ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
        ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
        ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
        // addUnsafeEnchantment skips the checks the plain method makes, giving Protection IV on
        // each diamond piece.
        helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
        chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
        leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
        henchman.getEquipment().setHelmet(helmet);
        henchman.getEquipment().setChestplate(chestplate);
        henchman.getEquipment().setLeggings(leggings);
        henchman.getEquipment().setBoots(boots);
    }
}
