// Stand-in for Bukkit's AttributeInstance.
package org.bukkit.attribute;

public class AttributeInstance {
    /**
     * Starts at 0, not Bukkit's vanilla defaults.
     */
    private double baseValue;

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double value) {
        baseValue = value;
    }

    @Override
    public String toString() {
        return String.valueOf(baseValue);
    }
}
