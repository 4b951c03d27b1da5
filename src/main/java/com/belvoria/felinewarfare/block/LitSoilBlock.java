/*
 * Defines a plain block whose display tick sometimes spawns one slow particle drifting straight up
 * from a random point on its top face.
 */
package com.belvoria.felinewarfare.block;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * A block that gives off rising particles; properties are supplied by the constructor.
 */
public class LitSoilBlock extends class_2248 {
    public LitSoilBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // A bound of 2 yields 0 or 1, so a particle appears on about half of the display ticks.
        if (random.method_43048(2) == 0) {
            // x and z add a random offset in [0, 1) inside the block column; y sits on the top
            // face.
            double x = pos.method_10263() + random.method_43058();
            double y = pos.method_10264() + 1.0;
            double z = pos.method_10260() + random.method_43058();

            // Velocity is (0, 0.02, 0), so the particle rises slowly with no sideways drift.
            level.method_8406(
                    class_2398.field_23114,
                    x, y, z,
                    0, 0.02, 0
            );
        }
    }
}
