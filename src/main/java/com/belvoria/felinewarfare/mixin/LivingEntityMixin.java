/*
 * Links living-entity events to the mod's curse logic. It wraps the enchantment protection call,
 * item release and item completion in CurseContext.set and clear, so the acting entity is
 * available to anything that reads the context during those calls. It also shortens CURSE effects
 * by the CURSE_RESISTANCE level. On the server it reports attacks to CurseRules.trackAttack. It
 * lets CurseRules.shouldBlockEffect veto effects and calls onCurseAdded when a curse is applied.
 */
package com.belvoria.felinewarfare.mixin;

import com.belvoria.felinewarfare.common.CurseContext;
import com.belvoria.felinewarfare.event.CurseRules;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModEnchantments;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Runs just before getDamageProtection is called, and the matching clear runs right after it,
     * so the context covers only that call.
     */
    @Inject(method = "getDamageAfterMagicAbsorb",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/item/enchantment/EnchantmentHelper;getDamageProtection(Ljava/lang/Iterable;Lnet/minecraft/world/damagesource/DamageSource;)I"))
    private void fw$beforeDamageProtection(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        CurseContext.set((class_1309)(Object)this);
    }

    @Inject(method = "getDamageAfterMagicAbsorb",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/item/enchantment/EnchantmentHelper;getDamageProtection(Ljava/lang/Iterable;Lnet/minecraft/world/damagesource/DamageSource;)I",
                    shift = At.Shift.AFTER))
    private void fw$afterDamageProtection(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        CurseContext.clear();
    }

    /**
     * Runs at the head of addEffect, so canBeAffected and the curse tracking below both see the
     * shortened instance.
     */
    @ModifyVariable(method = "addEffect(Lnet/minecraft/world/effect/MobEffectInstance;Lnet/minecraft/world/entity/Entity;)Z",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 0)
    private class_1293 fw$reduceCurseDuration(class_1293 instance) {
        if (instance.method_5579() != ModEffects.CURSE) return instance;

        class_1309 self = (class_1309)(Object)this;
        int level = class_1890.method_8203(ModEnchantments.CURSE_RESISTANCE, self);
        if (level <= 0) return instance;

        // 15% shorter per level: level 2 turns 200 ticks into 140. From level 7 the factor is
        // negative, so the duration falls back to 1 tick.
        float factor = 1.0f - level * 0.15f;
        int reduced = Math.max(1, (int)(instance.method_5584() * factor));
        // A new instance is built with the same effect, amplifier and remaining three properties,
        // so only the duration changes.
        return new class_1293(instance.method_5579(), reduced, instance.method_5578(),
                instance.method_5591(), instance.method_5581(), instance.method_5592());
    }

    /**
     * Release and completion are each wrapped the same way, set at the head and cleared at the
     * return, so the context spans the whole call.
     */
    @Inject(method = "releaseUsingItem", at = @At("HEAD"))
    private void fw$beforeRelease(CallbackInfo ci) {
        CurseContext.set((class_1309)(Object)this);
    }

    @Inject(method = "releaseUsingItem", at = @At("RETURN"))
    private void fw$afterRelease(CallbackInfo ci) {
        CurseContext.clear();
    }

    @Inject(method = "completeUsingItem", at = @At("HEAD"))
    private void fw$beforeComplete(CallbackInfo ci) {
        CurseContext.set((class_1309)(Object)this);
    }

    @Inject(method = "completeUsingItem", at = @At("RETURN"))
    private void fw$afterComplete(CallbackInfo ci) {
        CurseContext.clear();
    }

    /**
     * Runs at the head of hurt, so every server-side call is tracked, including hits that vanilla
     * goes on to reject. It counts only when the source's entity from method_5529 is living, and
     * each record is stamped with the world's game time.
     */
    @Inject(method = "hurt", at = @At("HEAD"))
    private void fw$trackAttacker(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309)(Object)this;
        if (self.method_37908().field_9236) return;
        class_1297 attacker = source.method_5529();
        if (attacker instanceof class_1309) {
            CurseRules.trackAttack(self, attacker, self.method_37908().method_8510());
        }
    }

    /**
     * Forcing false makes vanilla treat the effect as one this entity cannot receive.
     */
    @Inject(method = "canBeAffected", at = @At("HEAD"), cancellable = true)
    private void fw$blockDebuffFromCursed(class_1293 instance, CallbackInfoReturnable<Boolean> cir) {
        if (CurseRules.shouldBlockEffect((class_1309)(Object)this, instance)) {
            cir.setReturnValue(false);
        }
    }

    /**
     * Fires only where addEffect calls onEffectAdded, not on other paths through the method.
     */
    @Inject(method = "addEffect(Lnet/minecraft/world/effect/MobEffectInstance;Lnet/minecraft/world/entity/Entity;)Z",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/LivingEntity;onEffectAdded(Lnet/minecraft/world/effect/MobEffectInstance;Lnet/minecraft/world/entity/Entity;)V"))
    private void fw$trackCurseAdded(class_1293 instance, class_1297 source, CallbackInfoReturnable<Boolean> cir) {
        if (instance.method_5579() == ModEffects.CURSE) {
            CurseRules.onCurseAdded((class_1309)(Object)this);
        }
    }
}
