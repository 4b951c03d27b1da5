/*
 * Registers two enchantment objects and offers isCurseWhitelisted, which tests an enchantment by
 * its registry id rather than by object identity.
 */
package com.belvoria.felinewarfare.registry;

import com.belvoria.felinewarfare.FelineWarfare;
import com.belvoria.felinewarfare.enchantment.CurseResistanceEnchantment;
import com.belvoria.felinewarfare.enchantment.SurgeResistanceEnchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModEnchantments {
    private ModEnchantments() {}

    public static final class_1887 CURSE_RESISTANCE = class_2378.method_10230(class_7923.field_41176,
            FelineWarfare.id("curse_resistance"), new CurseResistanceEnchantment());
    public static final class_1887 SURGE_RESISTANCE = class_2378.method_10230(class_7923.field_41176,
            FelineWarfare.id("surge_resistance"), new SurgeResistanceEnchantment());

    /**
     * Looks up the id with method_10221 and returns false when it is null. Otherwise the namespace
     * must be "feline_warfare" and the path "curse_resistance" or "surge_resistance", so
     * feline_warfare:surge_resistance passes and any other namespace fails. The paths repeat the
     * names given to FelineWarfare.id above, so renaming either registration means changing these
     * strings too.
     */
    public static boolean isCurseWhitelisted(class_1887 enchantment) {
        class_2960 key = class_7923.field_41176.method_10221(enchantment);
        return key != null && "feline_warfare".equals(key.method_12836())
                && ("curse_resistance".equals(key.method_12832()) || "surge_resistance".equals(key.method_12832()));
    }

    public static void register() {}
}
