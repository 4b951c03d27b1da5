/*
 * Defines a charged staff weapon. Holding use starts a bow-style use with a very long fixed
 * duration, and each server tick checks whether the charge threshold has just been reached so it
 * can play a cue. Releasing at or after chargeTicks spawns a SurgeProjectileEntity, wears the
 * stack and puts the item on cooldown. A per-stack boolean tag carries the cooldown state from one
 * inventory tick to the next, so a sound plays once when the cooldown ends. Melee hits wear the
 * staff and, for BANE staffs, apply a curse effect. GeckoLib drives a looping spin animation and a
 * lazily built renderer chosen by surge type.
 */
package com.belvoria.felinewarfare.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.belvoria.felinewarfare.client.BaneStaffModel;
import com.belvoria.felinewarfare.client.ScourgeStaffModel;
import com.belvoria.felinewarfare.client.StaffClientHooks;
import com.belvoria.felinewarfare.client.StaffRenderer;
import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.entity.SurgeProjectileEntity;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModItems;
import com.belvoria.felinewarfare.registry.ModSounds;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_437;
import net.minecraft.class_5134;
import net.minecraft.class_5250;
import net.minecraft.class_756;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.util.GeckoLibUtil;

public class StaffItem extends class_1792 implements GeoItem {
    private static final float PROJECTILE_SPEED = 1.5f;
    private static final int MAX_USE_DURATION = 72000;
    private static final RawAnimation SPIN_CUBE =
            RawAnimation.begin().thenLoop("spin cube");

    /**
     * Fixed id for the knockback modifier, while the damage modifier reuses the inherited
     * field_8006 id.
     */
    private static final UUID UUID_ATTACK_KNOCKBACK =
            UUID.fromString("A3E6D7C1-5B4F-4E8A-9D2C-1F0E3B5A7C9D");

    private final int surgeLevel;
    private final SurgeType surgeType;
    private final int cooldownTicks;
    private final int chargeTicks;
    private final Multimap<class_1320, class_1322> defaultModifiers;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final Supplier<Object> renderProvider = GeoItem.makeRenderer(this);

    public StaffItem(int surgeLevel, SurgeType surgeType,
                     int cooldownTicks, int chargeTicks,
                     float attackDamage, float attackKnockback,
                     class_1792.class_1793 properties) {
        super(properties);
        this.surgeLevel = surgeLevel;
        this.surgeType = surgeType;
        this.cooldownTicks = cooldownTicks;
        this.chargeTicks = chargeTicks;
        // A modifier is added only for a positive value. When both values are zero or negative the
        // map stays empty and method_7844 falls back to the superclass.
        if (attackDamage > 0 || attackKnockback > 0) {
            ImmutableMultimap.Builder<class_1320, class_1322> builder =
                    ImmutableMultimap.builder();
            if (attackDamage > 0) {
                // Subtracts 1.0 because the modifier adds to the base attack damage attribute of
                // 1, so attackDamage 6 gives a +5 modifier and 6 in total.
                builder.put(class_5134.field_23721, new class_1322(field_8006,
                        "Weapon modifier", attackDamage - 1.0, class_1322.class_1323.field_6328));
            }
            if (attackKnockback > 0) {
                builder.put(class_5134.field_23722, new class_1322(UUID_ATTACK_KNOCKBACK,
                        "Weapon modifier", attackKnockback, class_1322.class_1323.field_6328));
            }
            this.defaultModifiers = builder.build();
        } else {
            this.defaultModifiers = ImmutableMultimap.of();
        }
    }

    public int getSurgeLevel() {
        return surgeLevel;
    }

    public SurgeType getSurgeType() {
        return surgeType;
    }

    public int getCooldownTicks() {
        return cooldownTicks;
    }

    public int getChargeTicks() {
        return chargeTicks;
    }

    @Override
    public class_1271<class_1799> method_7836(
            class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // While the staff is on cooldown the use fails without starting, so neither the per-tick
        // charge check nor the release logic runs.
        if (player.method_7357().method_7904(this)) {
            return class_1271.method_22431(stack);
        }
        // Starts continuous use. Charge is then measured from the remaining use time that
        // method_7852 and method_7840 receive.
        player.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // At 72000 ticks the charge in practice never times out, and both charge calculations
        // subtract the remaining time from this value.
        return MAX_USE_DURATION;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    @Override
    public void method_7852(class_1937 level,
                            class_1309 entity,
                            class_1799 stack,
                            int remainingUseDuration) {
        // Runs only on the server side, which plays the sound for nearby players.
        if (level.field_9236) {
            return;
        }
        // Charge is the number of ticks already used. With chargeTicks 20, a remaining value of
        // 71980 gives 20, so the equality fires on exactly one tick and the cue plays once per
        // charge.
        int chargeProgress = method_7881(stack) - remainingUseDuration;
        if (chargeProgress == chargeTicks) {
            level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    ModSounds.STAFF_CHARGE_DONE, class_3419.field_15248, 0.7f, 1.0f);
        }
    }

    /**
     * NBT key recording whether the item was cooling on the previous inventory tick.
     */
    private static final String TAG_WAS_COOLING = "feline_warfare:cd";

    @Override
    public void method_7888(class_1799 stack,
                            class_1937 level,
                            class_1297 entity,
                            int slotId,
                            boolean isSelected) {
        if (!(entity instanceof class_1657 player)) {
            return;
        }
        if (level.field_9236) {
            return;
        }
        boolean cooling = player.method_7357().method_7904(this);
        // A missing boolean key reads as false, so a fresh stack starts as not cooling and plays
        // no sound.
        boolean wasCooling = stack.method_7948().method_10577(TAG_WAS_COOLING);
        // Only the transition from cooling to not cooling plays the ready sound.
        if (wasCooling && !cooling) {
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    ModSounds.STAFF_COOLDOWN_UP, class_3419.field_15248, 0.4f, 1.0f);
        }
        // The tag is written only when the state flips, not on every tick.
        if (cooling != wasCooling) {
            stack.method_7948().method_10556(TAG_WAS_COOLING, cooling);
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        if (!(entity instanceof class_1657 player)) {
            return;
        }
        int chargeProgress = method_7881(stack) - timeLeft;
        // An early release does nothing and applies no cooldown. For example, chargeTicks 30 with
        // timeLeft 71975 gives a charge of 25, which returns here.
        if (chargeProgress < chargeTicks) {
            return;
        }
        // Only the server spawns the projectile, aims it along the player's pitch and yaw at
        // PROJECTILE_SPEED, and plays the launch sound.
        if (!level.field_9236) {
            SurgeProjectileEntity projectile = new SurgeProjectileEntity(level, player, surgeLevel, surgeType);
            projectile.method_24919(player, player.method_36455(), player.method_36454(),
                    0.0f, PROJECTILE_SPEED, 1.0f);
            level.method_8649(projectile);
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14858, class_3419.field_15248, 1.0f, 1.0f);
            // Durability loss is 1 plus a random 0 or 1, so each shot costs 1 or 2. The callback
            // runs if the stack breaks and reports the break for the player's active hand.
            stack.method_7956(1 + player.method_6051().method_43048(2),
                    player, e -> e.method_20236(player.method_6058()));
        }
        // Set outside the server check, so both sides record the cooldown and the item-used
        // statistic.
        player.method_7357().method_7906(this, cooldownTicks);
        player.method_7259(class_3468.field_15372.method_14956(this));
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // The built modifiers apply only in the main-hand slot. Other slots, or an empty map, get
        // the superclass result.
        return slot == class_1304.field_6173 && (!this.defaultModifiers.isEmpty()) ? this.defaultModifiers : super.method_7844(slot);
    }

    /**
     * 140 ticks is 7 seconds at 20 ticks per second.
     */
    private static final int CURSE_DURATION = 140;
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Every hit costs 1 durability, and a break is reported for the main-hand slot.
        stack.method_7956(1, attacker,
                e -> e.method_20235(class_1304.field_6173));
        // The curse is applied only on the server, at amplifier 0.
        if (surgeType == SurgeType.BANE && !target.method_37908().field_9236) {
            target.method_6092(new class_1293(ModEffects.CURSE, CURSE_DURATION, 0, false, false, true));
        }
        return true;
    }

    @Override
    public void method_7851(class_1799 stack,
                            @Nullable class_1937 level,
                            List<class_2561> tooltip,
                            class_1836 flag) {
        // With shift held, the tooltip is built from coloured text pieces. Otherwise it shows a
        // translated hint line.
        if (class_437.method_25442()) {
            class_5250 desc = class_2561.method_43470("Hold right click to create a ")
                    .method_27692(class_124.field_1080);
            desc.method_10852(class_2561.method_43470("level " + surgeLevel + " Surge")
                    .method_27692(class_124.field_1075));
            desc.method_10852(class_2561.method_43470(" that ").method_27692(class_124.field_1080));
            // Any surge type other than SCOURGE is described as cursing.
            if (surgeType == SurgeType.SCOURGE) {
                desc.method_10852(class_2561.method_43470("Knockbacks").method_27692(class_124.field_1065));
            } else {
                desc.method_10852(class_2561.method_43470("Curses").method_27692(class_124.field_1077));
            }
            desc.method_10852(class_2561.method_43470(" foes").method_27692(class_124.field_1080));
            tooltip.add(desc);
        } else {
            tooltip.add(class_2561.method_43471("tooltip.feline_warfare.shift_info")
                    .method_27692(class_124.field_1063));
        }
    }

    @Override
    public boolean method_7878(class_1799 staff, class_1799 material) {
        // Either soul material can repair the staff.
        return material.method_31574(ModItems.SOUL_ESSENCE)
                || material.method_31574(ModItems.CONDENSED_SOUL.method_8389());
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "spin", 0,
                state -> {
                    // The speed is recomputed on every animation pass, so the loop keeps running
                    // while its rate can follow what StaffClientHooks reports for the charge.
                    state.getController().setAnimationSpeed(StaffClientHooks.spinSpeed(this, chargeTicks));
                    return state.setAndContinue(SPIN_CUBE);
                }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void createRenderer(Consumer<Object> consumer) {
        consumer.accept(new RenderProvider() {
            private StaffRenderer renderer;

            @Override
            public class_756 getCustomRenderer() {
                // Built on first request and then reused for the life of this provider.
                if (renderer == null) {
                    boolean bane = surgeType == SurgeType.BANE;
                    String name = bane ? "bane" : "scourge";
                    GeoModel<StaffItem> model = bane ?
                            new BaneStaffModel() : new ScourgeStaffModel();
                    // For a BANE staff this resolves to feline_warfare:textures/item/bane_ani.png.
                    class_2960 aniTex = new class_2960("feline_warfare", "textures/item/" + name + "_ani.png");
                    renderer = new StaffRenderer(model, aniTex);
                }
                return renderer;
            }
        });
    }

    @Override
    public Supplier<Object> getRenderProvider() {
        return renderProvider;
    }
}
