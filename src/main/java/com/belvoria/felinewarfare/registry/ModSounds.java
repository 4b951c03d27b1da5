/*
 * Creates eight sound events and registers each under the same name used for its own id. The four
 * surge sounds are made with method_47909 and the fixed COMBAT_RANGE of 32.0f. The four staff and
 * achievement sounds use method_47908, which takes only the id.
 */
package com.belvoria.felinewarfare.registry;

import com.belvoria.felinewarfare.FelineWarfare;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    private static final float COMBAT_RANGE = 32.0f;

    private ModSounds() {}

    public static final class_3414 SURGE_HIT = register("surge_hit",
            class_3414.method_47909(FelineWarfare.id("surge_hit"), COMBAT_RANGE));
    public static final class_3414 SURGE_START = register("surge_start",
            class_3414.method_47909(FelineWarfare.id("surge_start"), COMBAT_RANGE));
    public static final class_3414 SURGE_LOOP = register("surge_loop",
            class_3414.method_47909(FelineWarfare.id("surge_loop"), COMBAT_RANGE));
    public static final class_3414 SURGE_KILL = register("surge_kill",
            class_3414.method_47909(FelineWarfare.id("surge_kill"), COMBAT_RANGE));
    public static final class_3414 STAFF_CHARGE_DONE = register("staff_charge_done",
            class_3414.method_47908(FelineWarfare.id("staff_charge_done")));
    public static final class_3414 STAFF_COOLDOWN_UP = register("staff_cooldown_up",
            class_3414.method_47908(FelineWarfare.id("staff_cooldown_up")));
    public static final class_3414 STAFF_CRAFT = register("staff_craft",
            class_3414.method_47908(FelineWarfare.id("staff_craft")));
    public static final class_3414 HIDDEN_ACHIEVEMENT = register("hidden_achievement",
            class_3414.method_47908(FelineWarfare.id("hidden_achievement")));

    /**
     * Builds a second id from name, so each call site passes the same string twice. A mismatch
     * would register the event under a name different from its own id.
     */
    private static class_3414 register(String name, class_3414 event) {
        return class_2378.method_10230(class_7923.field_41172, FelineWarfare.id(name), event);
    }

    public static void register() {}
}
