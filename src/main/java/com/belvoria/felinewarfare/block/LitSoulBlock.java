/*
 * Defines a block that keeps the default outline but lowers its collision top, and that sometimes
 * emits a rising particle like LitSoilBlock does. One shared shape constant serves every state and
 * position.
 */
package com.belvoria.felinewarfare.block;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * A block that gives off rising particles.
 * Its collision box is 14/16 tall, like soul sand;
 * properties are supplied by the constructor.
 */
public class LitSoulBlock extends class_2248 {
    /**
     * Coordinates are in pixels from 0 to 16, so a height of 14 gives a top at 0.875 of a block.
     * The shape is built once and shared.
     */
    private static final class_265 COLLISION_SHAPE =
            class_2248.method_9541(0, 0, 0, 16, 14, 16); // same low profile as soul sand

    public LitSoulBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Only the collision shape is overridden, so selection and outline keep the full cube while
     * entities stand 2 pixels lower. The same shape is returned for every state and context.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos,
                                 class_3726 context) {
        return COLLISION_SHAPE;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        // A bound of 2 gives 0 about half the time, so this spawns on roughly every second display
        // tick.
        if (random.method_43048(2) == 0) {
            double x = pos.method_10263() + random.method_43058();
            double y = pos.method_10264() + 1.0;
            // The particle starts at y + 1.0, above the 14/16 collision top, at a random x and z
            // inside the block.
            double z = pos.method_10260() + random.method_43058();

            // Upward speed is 0.02 with no horizontal speed.
            level.method_8406(
                    class_2398.field_23114,
                    x, y, z,
                    0, 0.02, 0
            );
        }
    }
}
