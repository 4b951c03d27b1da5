/*
 * Holds two registry keys for damage entries, built directly from "feline_warfare" ids rather than
 * registered here. Two factories resolve a key against the level's registry manager and wrap it
 * with the direct entity and an optional owner.
 */
package com.belvoria.felinewarfare.registry;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

public final class ModDamageTypes {
    private ModDamageTypes() {}

    public static final class_5321<class_8110> SURGE =
            class_5321.method_29179(class_7924.field_42534, new class_2960("feline_warfare", "surge"));
    public static final class_5321<class_8110> SURGE_PROJECTILE =
            class_5321.method_29179(class_7924.field_42534, new class_2960("feline_warfare", "surge_projectile"));

    /**
     * The owner may be null and is passed through unchanged as the third argument. The lookup uses
     * the same registry key, class_7924.field_42534, that the constants were made with.
     */
    public static class_1282 surge(class_1937 level, class_1297 directEntity, @Nullable class_1309 owner) {
        return new class_1282(level.method_30349().method_30530(class_7924.field_42534).method_40290(SURGE), directEntity, owner);
    }

    public static class_1282 surgeProjectile(class_1937 level, class_1297 projectile, @Nullable class_1309 owner) {
        return new class_1282(level.method_30349().method_30530(class_7924.field_42534).method_40290(SURGE_PROJECTILE), projectile, owner);
    }
}
