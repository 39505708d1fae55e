// Stand-in for Bukkit's EntityEquipment: the worn armour, boots first.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Plain holder of four slots; Bukkit's EntityEquipment is an interface backed by the entity.
 */
public class EntityEquipment {
    private final ItemStack[] armour = new ItemStack[4];

    public void setBoots(ItemStack item) {
        armour[0] = item;
    }

    public void setLeggings(ItemStack item) {
        armour[1] = item;
    }

    public void setChestplate(ItemStack item) {
        armour[2] = item;
    }

    public void setHelmet(ItemStack item) {
        armour[3] = item;
    }

    public ItemStack[] getArmorContents() {
        return armour.clone();
    }

    @Override
    public String toString() {
        return Arrays.toString(armour);
    }
}
