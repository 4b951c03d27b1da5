/*
 * Builds three block objects from chained settings and registers each one through the private
 * register helper, all as static field initializers. The registering therefore happens once, when
 * the class is first initialized. ModItems wraps each of these fields in an item, so initializing
 * ModItems pulls this class in first if it has not yet run.
 */
package com.belvoria.felinewarfare.registry;

import com.belvoria.felinewarfare.FelineWarfare;
import com.belvoria.felinewarfare.block.LitSoilBlock;
import com.belvoria.felinewarfare.block.LitSoulBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModBlocks {
    private ModBlocks() {}

    /**
     * The lambda given to method_9631 ignores its state and returns 7 every time. LIT_SOIL uses
     * the same lambda but passes 2.0f values and has no method_23351 call.
     */
    public static final class_2248 LIT_SOUL = register("lit_soul",
            new LitSoulBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_15977)
                    .method_9629(3.0f, 3.0f)
                    .method_23351(0.4f)
                    .method_29292()
                    .method_9626(class_2498.field_22142)
                    .method_9631(state -> 7)));

    public static final class_2248 CONDENSED_SOUL = register("condensed_soul",
            new class_2248(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16026)
                    .method_9629(3.0f, 6.0f)
                    .method_29292()
                    .method_9626(class_2498.field_11533)));

    public static final class_2248 LIT_SOIL = register("lit_soil",
            new LitSoilBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_15977)
                    .method_9629(2.0f, 2.0f)
                    .method_29292()
                    .method_9626(class_2498.field_22142)
                    .method_9631(state -> 7)));

    /**
     * Returns the result of method_10230, so each field holds the registered object.
     */
    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, FelineWarfare.id(name), block);
    }

    /**
     * Has no body; calling it only forces class initialization, which runs the field initializers
     * above if they have not run yet.
     */
    public static void register() {}
}
