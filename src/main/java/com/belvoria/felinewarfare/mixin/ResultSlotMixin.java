/*
 * Plays the STAFF_CRAFT sound when a StaffItem is taken from the result slot, on the server only.
 */
package com.belvoria.felinewarfare.mixin;

import com.belvoria.felinewarfare.item.StaffItem;
import com.belvoria.felinewarfare.registry.ModSounds;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1799;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1734.class)
public abstract class ResultSlotMixin {

    @Inject(method = "onTake", at = @At("HEAD"))
    private void fw$onCraft(class_1657 player, class_1799 stack, CallbackInfo ci) {
        if (stack.method_7909() instanceof StaffItem && !player.method_37908().field_9236) {
            // A null player argument sends the sound to every nearby listener, the crafting player
            // included; it plays at the player's position with volume 0.7 and pitch 1.0.
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    ModSounds.STAFF_CRAFT, class_3419.field_15248, 0.7f, 1.0f);
        }
    }
}
