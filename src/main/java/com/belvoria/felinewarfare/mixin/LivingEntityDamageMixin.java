/*
 * Weakens two defenses against surge damage. In hurt it scales the incoming amount down by the
 * SURGE_RESISTANCE level and stores the result under the entity id. In actuallyHurt, after
 * vanilla's magic absorption, it takes that entry back and partly undoes the Resistance effect's
 * reduction. The static map is the only link between the two hooks, so each server-side hurt call
 * either writes or removes the entry.
 */
package com.belvoria.felinewarfare.mixin;

import com.belvoria.felinewarfare.registry.ModDamageTypes;
import com.belvoria.felinewarfare.registry.ModEnchantments;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public abstract class LivingEntityDamageMixin {

    /**
     * Share of Resistance's normal reduction that still applies to surge damage.
     */
    @Unique private static final float RESISTANCE_EFFICIENCY = 0.5f;
    // Surge damage per entity id, recorded in hurt and consumed in actuallyHurt
    @Unique private static final Map<Integer, Float> PRE_VANILLA_SURGE = new HashMap<>();

    @Unique
    private static class_5321<class_8110> fw$getSurgeKey(class_1309 entity, class_1282 source) {
        // Looks up the source's damage type in the world's damage type registry; a type with no
        // key gives null and counts as non-surge.
        class_2378<class_8110> reg = entity.method_37908().method_30349().method_30530(class_7924.field_42534);
        class_5321<class_8110> key = reg.method_29113(source.method_48792()).orElse(null);
        if (key == ModDamageTypes.SURGE || key == ModDamageTypes.SURGE_PROJECTILE) return key;
        return null;
    }

    @ModifyVariable(method = "hurt",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 0)
    private float fw$applySurgeResistance(float amount, class_1282 source) {
        class_1309 self = (class_1309)(Object)this;
        if (self.method_37908().field_9236) return amount;

        class_5321<class_8110> key = fw$getSurgeKey(self, source);
        if (key == null) {
            // Drops any leftover entry, so a later actuallyHurt for non-surge damage is not
            // adjusted.
            PRE_VANILLA_SURGE.remove(self.method_5628());
            return amount;
        }

        int level = class_1890.method_8203(ModEnchantments.SURGE_RESISTANCE, self);
        if (level > 0) {
            // SURGE loses 10% per level and SURGE_PROJECTILE loses 5%: at level 3, 10 surge damage
            // becomes 7, or 8.5 for a projectile.
            float reduction = key == ModDamageTypes.SURGE ? level * 0.1f : level * 0.05f;
            amount *= (1.0f - reduction);
        }

        PRE_VANILLA_SURGE.put(self.method_5628(), amount);
        return amount;
    }

    @ModifyVariable(method = "actuallyHurt",
            at = @At(value = "INVOKE_ASSIGN",
                    target = "Lnet/minecraft/world/entity/LivingEntity;getDamageAfterMagicAbsorb(Lnet/minecraft/world/damagesource/DamageSource;F)F"),
            ordinal = 0)
    private float fw$adjustResistance(float amount) {
        class_1309 self = (class_1309)(Object)this;

        Float preDamage = PRE_VANILLA_SURGE.remove(self.method_5628());
        // Removing the entry means the adjustment applies at most once per recorded hurt.
        if (preDamage == null) return amount;

        class_1293 resistance = self.method_6112(class_1294.field_5907);
        if (resistance == null) return amount;

        // Resistance only counts at half strength against surge damage
        int amp = resistance.method_5578();
        // Each amplifier step is worth 20%, capped at 100%. At amplifier 0 the full reduction is
        // 0.2, so the factors are 0.8 and 0.9, and 8 damage after vanilla becomes 8 * 0.9 / 0.8 =
        // 9.
        float fullReduction = Math.min(1.0f, (amp + 1) * 0.2f);
        float fullFactor = 1.0f - fullReduction;
        float halfFactor = 1.0f - fullReduction * RESISTANCE_EFFICIENCY;

        // Dividing by fullFactor reverses vanilla's Resistance step. From amplifier 4 that factor
        // is zero, so the amount stored in hurt is halved instead, and reductions applied after
        // hurt are not reflected.
        if (fullFactor > 0.001f) {
            return amount * halfFactor / fullFactor;
        } else {
            return preDamage * halfFactor;
        }
    }
}
