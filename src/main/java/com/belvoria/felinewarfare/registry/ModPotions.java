/*
 * Registers one potion holding a single ModEffects.CURSE instance; reading that field initializes
 * ModEffects first if needed.
 */
package com.belvoria.felinewarfare.registry;

import com.belvoria.felinewarfare.FelineWarfare;

import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ModPotions {
    /**
     * 20 * 120 = 2400; as a compile-time constant it is inlined where CURSE uses it.
     */
    private static final int POTION_DURATION = 20 * 120;

    private ModPotions() {}

    public static final class_1842 CURSE = class_2378.method_10230(class_7923.field_41179, FelineWarfare.id("curse"), new class_1842(
            new class_1293(ModEffects.CURSE, POTION_DURATION, 0, false, true, true)));

    public static void register() {}
}
