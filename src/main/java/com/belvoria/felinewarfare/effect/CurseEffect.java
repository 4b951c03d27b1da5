/*
 * Status effect whose only per-tick behaviour is, on the server side, a 15% chance on each call to
 * emit one curse particle near the entity.
 */
package com.belvoria.felinewarfare.effect;

import com.belvoria.felinewarfare.registry.ModParticles;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class CurseEffect extends class_1291 {

    private static final float SPAWN_CHANCE = 0.15f;

    public CurseEffect() {
        super(class_4081.field_18272, 0x4FA86B);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        // Occasionally spawn a curse particle around the entity (server side only).
        if (entity.method_37908() instanceof class_3218 level && entity.method_6051().method_43057() < SPAWN_CHANCE) {
            level.method_14199(ModParticles.CURSE,
                    entity.method_23322(0.5), entity.method_23319(), entity.method_23325(0.5),
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Answering true for every duration and amplifier lets the per-tick callback above run
        // each time it is checked.
        return true;
    }
}
