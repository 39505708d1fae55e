// Stand-in for Bukkit's EnchantmentStorageMeta, the meta of an enchanted book.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.Map;
import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
    private final Map<Enchantment, Integer> stored = new EnumMap<>(Enchantment.class);

    /**
     * Ignores the level flag; Bukkit's checks it and returns a boolean.
     */
    public void addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        stored.put(enchantment, level);
    }

    @Override
    public String toString() {
        return " storing " + stored + super.toString();
    }
}
