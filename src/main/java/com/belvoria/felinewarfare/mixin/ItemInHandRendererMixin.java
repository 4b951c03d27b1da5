package com.belvoria.felinewarfare.mixin;

import com.belvoria.felinewarfare.client.StaffClientHooks;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_759;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public abstract class ItemInHandRendererMixin {

    /**
     * Every item a living entity holds, first and third person, is drawn here. While it is drawn
     * the staff renderers read the holder's charge instead of the local player's.
     */
    @Inject(method = "renderItem", at = @At("HEAD"))
    private void fw$setRenderingEntity(class_1309 entity, class_1799 stack, class_811 context, boolean leftHand,
                                       class_4587 poseStack, class_4597 buffers, int packedLight, CallbackInfo ci) {
        StaffClientHooks.setRenderingEntity(entity);
    }

    @Inject(method = "renderItem", at = @At("RETURN"))
    private void fw$clearRenderingEntity(class_1309 entity, class_1799 stack, class_811 context, boolean leftHand,
                                         class_4587 poseStack, class_4597 buffers, int packedLight, CallbackInfo ci) {
        StaffClientHooks.clearRenderingEntity();
    }
}
