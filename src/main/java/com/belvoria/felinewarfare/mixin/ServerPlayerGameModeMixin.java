/*
 * Puts the owning server player into CurseContext for the length of destroyBlock, setting it at
 * the head and clearing it at the return. Anything that reads the context while a block is broken
 * sees the player who broke it.
 */
package com.belvoria.felinewarfare.mixin;

import com.belvoria.felinewarfare.common.CurseContext;

import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public abstract class ServerPlayerGameModeMixin {

    @Shadow @Final protected class_3222 field_14008;

    @Inject(method = "destroyBlock", at = @At("HEAD"))
    private void fw$beforeDestroyBlock(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        CurseContext.set(this.field_14008);
    }

    @Inject(method = "destroyBlock", at = @At("RETURN"))
    private void fw$afterDestroyBlock(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // Clearing on return stops the player from staying in the context for unrelated later
        // work.
        CurseContext.clear();
    }
}
