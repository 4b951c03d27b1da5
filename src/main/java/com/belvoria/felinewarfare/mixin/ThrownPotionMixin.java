/*
 * When a thrown potion hits on the server and its owner is a living entity, records the owner as
 * attacking each living entity near the impact point. It does this through CurseRules.trackAttack,
 * using the current game time.
 */
package com.belvoria.felinewarfare.mixin;

import com.belvoria.felinewarfare.event.CurseRules;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1686;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1686.class)
public abstract class ThrownPotionMixin {

    /**
     * Half-width of the box on both horizontal axes; the vertical half-height is fixed at 2.
     */
    private static final double SPLASH_RADIUS = 4.0;

    @Inject(method = "onHit", at = @At("HEAD"))
    private void fw$trackSplash(class_239 hitResult, CallbackInfo ci) {
        class_1686 potion = (class_1686) (Object) this;
        if (potion.method_37908().field_9236) return;

        class_1297 owner = potion.method_24921();
        if (!(owner instanceof class_1309)) return;

        class_243 hit = hitResult.method_17784();
        long tick = potion.method_37908().method_8510();
        // An 8 by 4 by 8 box: a hit at (10, 64, 10) covers x and z from 6 to 14 and y from 62 to
        // 66.
        class_238 area = new class_238(
                hit.field_1352 - SPLASH_RADIUS, hit.field_1351 - 2, hit.field_1350 - SPLASH_RADIUS,
                hit.field_1352 + SPLASH_RADIUS, hit.field_1351 + 2, hit.field_1350 + SPLASH_RADIUS);

        for (class_1309 nearby : potion.method_37908().method_18467(class_1309.class, area)) {
            // Every living entity in the box counts, whatever the potion contains, and the owner
            // counts too if it stands inside.
            CurseRules.trackAttack(nearby, owner, tick);
        }
    }
}
