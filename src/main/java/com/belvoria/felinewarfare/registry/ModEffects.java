/*
 * Registers a single CurseEffect under "curse" when the class initializes; ModPotions reads CURSE,
 * so initializing that class initializes this one first.
 */
package com.belvoria.felinewarfare.registry;

import com.belvoria.felinewarfare.FelineWarfare;
import com.belvoria.felinewarfare.effect.CurseEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ModEffects {
    private ModEffects() {}

    public static final class_1291 CURSE = class_2378.method_10230(class_7923.field_41174,
            FelineWarfare.id("curse"), new CurseEffect());

    public static void register() {}
}
