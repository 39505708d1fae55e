/*
 * Rewards a player who kills a Henchman with a guaranteed Henchman's Soul: a Heart of the Sea with
 * a hidden Mending glint and a coloured name.
 */
package dev.icky.zombieapocalypse.events;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HenchmanDrop implements Listener {
    @EventHandler
    public void on(EntityDeathEvent e) {
        // getType must be exactly ZOMBIE, so drowned or husks with this name are skipped, and
        // getKiller is null unless a player is credited with the kill, so other deaths drop
        // nothing.
        if (e.getEntity() != null && e.getEntity().getCustomName() != null && e.getEntity().getType().equals(EntityType.ZOMBIE) && e.getEntity().getCustomName().contains("§c§lHenchman") && e.getEntity().getKiller() instanceof Player) {
            ItemStack reward = new ItemStack(Material.HEART_OF_THE_SEA);
            reward.addUnsafeEnchantment(Enchantment.MENDING, 1);
            ItemMeta meta = reward.getItemMeta();
            meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            meta.setDisplayName("§4§lHenchman's §c§lSoul");
            reward.setItemMeta(meta);
            e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), reward);
        }
    }

}
