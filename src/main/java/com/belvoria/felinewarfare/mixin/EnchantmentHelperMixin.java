package com.belvoria.felinewarfare.mixin;

import com.belvoria.felinewarfare.common.CurseContext;
import com.belvoria.felinewarfare.registry.ModEnchantments;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hands CurseContext on to the enchantment reads: while the entity in the context is cursed,
 * every enchantment but the two whitelisted ones counts as absent.
 */
@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {

    @Inject(method = "getItemEnchantmentLevel", at = @At("HEAD"), cancellable = true)
    private static void fw$suppressLevel(class_1887 enchantment, class_1799 stack, CallbackInfoReturnable<Integer> cir) {
        if (CurseContext.isSuppressed() && !ModEnchantments.isCurseWhitelisted(enchantment)) {
            cir.setReturnValue(0);
        }
    }

    /**
     * Wraps the visitor so it only sees whitelisted enchantments; damage protection sums through it.
     */
    @ModifyVariable(method = "runIterationOnItem", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private static class_1890.class_1891 fw$suppressIteration(class_1890.class_1891 visitor) {
        if (!CurseContext.isSuppressed()) return visitor;
        return (enchantment, level) -> {
            if (ModEnchantments.isCurseWhitelisted(enchantment)) visitor.method_8236(enchantment, level);
        };
    }
}
