/*
 * Changes anvil results for StaffItem inputs through two hooks on createResult. At the head it
 * repairs a damaged staff with the mod's soul items, then cancels the vanilla logic. At the return
 * it clears any staff result whose second slot holds an item enchanted with class_1893.field_9101,
 * and sets the cost to zero.
 */
package com.belvoria.felinewarfare.mixin;

import com.belvoria.felinewarfare.item.StaffItem;
import com.belvoria.felinewarfare.registry.ModItems;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_4861;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilMenuMixin extends class_4861 {

    @Shadow public class_3915 field_7770;
    @Shadow public int field_7776;

    /**
     * Exists only to satisfy the parent constructor at compile time; Mixin merges this class into
     * its target and never instantiates it.
     */
    private AnvilMenuMixin() {
        super(null, 0, null, class_3914.field_17304);
    }

    @Inject(method = "createResult", at = @At("HEAD"), cancellable = true)
    private void fw$staffRepair(CallbackInfo ci) {
        class_1799 input = this.field_22480.method_5438(0);
        class_1799 repairMaterial = this.field_22480.method_5438(1);

        if (!(input.method_7909() instanceof StaffItem)) return;
        // An undamaged staff falls through to vanilla handling.
        if (input.method_7919() == 0) return;

        int repairAmount;
        boolean isSoul;

        if (repairMaterial.method_31574(ModItems.SOUL_ESSENCE)) {
            // Integer division: a staff with 250 max damage gets 15 back from soul essence, and
            // 250 * 3 / 4 = 187 from condensed soul.
            repairAmount = input.method_7936() / 16;
            isSoul = true;
        } else if (repairMaterial.method_31574(ModItems.CONDENSED_SOUL)) {
            repairAmount = input.method_7936() * 3 / 4;
            isSoul = false;
        } else {
            return;
        }

        // Keeps at least one point of repair for staffs whose max damage is below 16.
        repairAmount = Math.max(1, repairAmount);
        class_1799 result = input.method_7972();
        // Works on a copy, so the input slot is untouched until the result is taken; damage is
        // floored at zero.
        result.method_7974(Math.max(0, result.method_7919() - repairAmount));
        this.field_22479.method_5447(0, result);
        this.field_7770.method_17404(isSoul ? 1 : 4);
        this.field_7776 = 1;
        // Cancelling skips vanilla createResult, which would otherwise recompute and overwrite
        // this result and cost.
        ci.cancel();
    }

    @Inject(method = "createResult", at = @At("RETURN"))
    private void fw$preventMendingOnStaff(CallbackInfo ci) {
        class_1799 result = this.field_22479.method_5438(0);
        if (result.method_7960()) return;
        if (!(result.method_7909() instanceof StaffItem)) return;

        class_1799 second = this.field_22480.method_5438(1);
        if (second.method_7960()) return;

        if (class_1890.method_8222(second).containsKey(class_1893.field_9101)) {
            this.field_22479.method_5447(0, class_1799.field_8037);
            this.field_7770.method_17404(0);
        }
    }
}
