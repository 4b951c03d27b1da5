/*
 * Registers two simple particle types from Fabric's FabricParticleTypes.simple() when the class
 * initializes. The name "curse" is also used in ModEffects and ModPotions, but each goes into a
 * different registry object, field_41180 here.
 */
package com.belvoria.felinewarfare.registry;

import com.belvoria.felinewarfare.FelineWarfare;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_7923;

public final class ModParticles {
    private ModParticles() {}

    public static final class_2400 SURGE_SHARD = class_2378.method_10230(class_7923.field_41180,
            FelineWarfare.id("surge_shard"), FabricParticleTypes.simple());
    public static final class_2400 CURSE = class_2378.method_10230(class_7923.field_41180,
            FelineWarfare.id("curse"), FabricParticleTypes.simple());

    public static void register() {}
}
