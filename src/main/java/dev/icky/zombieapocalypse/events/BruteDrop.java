/*
 * Drops rare soul items when any entity whose custom name contains the Brute marker set by
 * ZombieTypes.makeBrute dies, whatever killed it.
 */
package dev.icky.zombieapocalypse.events;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BruteDrop implements Listener {
    @EventHandler
    public void on(EntityDeathEvent e) {
        // Matching is by name text, so these colour codes must stay in step with makeBrute.
        if (e.getEntity().getCustomName() != null && e.getEntity().getCustomName().contains("§b§lBrute")) {
            Random r = new Random();
            // Two independent rolls: hsoul == 1 is a 1 in 2500 chance, bsoul == 1 a 1 in 10000
            // chance, and both can hit on the same death.
            int hsoul = r.nextInt(2500);
            int bsoul = r.nextInt(10000);

            if (hsoul == 1) {
                ItemStack soulh = new ItemStack(Material.HEART_OF_THE_SEA);
                // The Mending enchantment hidden by HIDE_ENCHANTS gives the item a glint without
                // listing it; this Henchman's Soul is built the same way as the reward in
                // HenchmanDrop.
                soulh.addUnsafeEnchantment(Enchantment.MENDING, 1);
                ItemMeta meta = soulh.getItemMeta();
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                meta.setDisplayName("§4§lHenchman's §c§lSoul");
                soulh.setItemMeta(meta);
                e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), soulh);
            }

            if (bsoul == 1) {
                ItemStack soulb = new ItemStack(Material.HEART_OF_THE_SEA);
                soulb.addUnsafeEnchantment(Enchantment.MENDING, 1);
                ItemMeta meta = soulb.getItemMeta();
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                meta.setDisplayName("§b§lBrute's §3§lSoul");
                soulb.setItemMeta(meta);
                e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), soulb);
            }
        }
    }
}
