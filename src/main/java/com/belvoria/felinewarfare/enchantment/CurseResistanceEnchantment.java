/*
 * Subclasses class_1887 for the four class_1304 slots in ARMOR_SLOTS, with method_8183 fixed at 5
 * and two per-level values on a linear curve.
 */
package com.belvoria.felinewarfare.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class CurseResistanceEnchantment extends class_1887 {
    private static final class_1304[] ARMOR_SLOTS = new class_1304[] {
            class_1304.field_6169, class_1304.field_6174,
            class_1304.field_6172, class_1304.field_6166
    };

    public CurseResistanceEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9068, ARMOR_SLOTS);
    }

    @Override
    public int method_8183() {
        return 5;
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 5 and level 3 gives 21; method_20742 adds 8 on top of this.
        return 5 + (level - 1) * 8;
    }

    @Override
    public int method_20742(int level) {
        return method_8182(level) + 8;
    }
}
