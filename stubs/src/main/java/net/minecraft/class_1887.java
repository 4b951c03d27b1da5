// Stand-in for Minecraft 1.20.1's Enchantment: rarity, category, slots, levels and costs.
package net.minecraft;

public class class_1887 {
    public final class_1888 rarity;
    public final class_1886 category;
    public final class_1304[] slots;

    public class_1887(class_1888 rarity, class_1886 category, class_1304[] slots) {
        this.rarity = rarity;
        this.category = category;
        this.slots = slots;
    }

    public int method_8183() { return 1; }

    public int method_8182(int level) { return 1 + level * 10; }

    public int method_20742(int level) { return method_8182(level) + 5; }

    /** getDamageProtection: protection points this enchantment gives against a source. */
    public int method_8181(int level, class_1282 source) { return 0; }

    /** Rarity. */
    public enum class_1888 { field_9087, field_9090, field_9088, field_9091 }
}
