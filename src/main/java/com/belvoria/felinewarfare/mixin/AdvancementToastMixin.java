/*
 * Sets the toast's shadowed field_2206 flag at the start of every render call when the id from
 * field_2205 equals feline_warfare:cursing_the_curser, so the vanilla render body already sees the
 * flag set.
 */
package com.belvoria.felinewarfare.mixin;

import net.minecraft.class_161;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_367;
import net.minecraft.class_374;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_367.class)
public class AdvancementToastMixin {
    /**
     * Compared by equality with the id read from field_2205, so the namespace and the path must
     * both match exactly.
     */
    private static final class_2960 CURSING_THE_CURSER =
            new class_2960("feline_warfare", "cursing_the_curser");

    @Shadow private boolean field_2206;
    @Shadow @Final private class_161 field_2205;

    @Inject(method = "render", at = @At("HEAD"))
    private void fw$suppressChallengeSound(class_332 guiGraphics, class_374 toastComponent,
                                            long time, CallbackInfoReturnable<?> cir) {
        // Marking the toast as already announced keeps the challenge sound from playing
        if (!field_2206 && field_2205.method_688().equals(CURSING_THE_CURSER)) {
            field_2206 = true;
        }
    }
}
