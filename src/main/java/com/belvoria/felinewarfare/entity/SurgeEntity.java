/*
 * SurgeProjectileEntity spawns this entity on impact; each tick it asks SurgePhase for the phase
 * from its age and level. While ACTIVE, the client draws particles and the server pulses damage at
 * entities in a box around it, adding knockback or a curse by SurgeType. Only the server places a
 * light block on the first tick, removes it on removal, plays sounds and discards the entity after
 * SurgePhase.totalTicks(level). Age, owner, damage override and light position persist in the save
 * tag.
 */
package com.belvoria.felinewarfare.entity;

import com.belvoria.felinewarfare.common.SurgePhase;
import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.registry.ModDamageTypes;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModEntities;
import com.belvoria.felinewarfare.registry.ModParticles;
import com.belvoria.felinewarfare.registry.ModSounds;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_6089;

public class SurgeEntity extends class_1297 {
    /**
     * Level and type are tracked data, so the client sees the values the server sets; the type
     * travels as its SurgeType ordinal.
     */
    private static final class_2940<Integer> DATA_LEVEL =
        class_2945.method_12791(SurgeEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> DATA_TYPE =
        class_2945.method_12791(SurgeEntity.class, class_2943.field_13327);

    /**
     * The hit box spans 2 * RADIUS = 3.5 blocks on x and z around the entity and HEIGHT blocks up
     * from its y.
     */
    private static final double RADIUS = 1.75D;
    private static final double HEIGHT = 4.0D;
    /**
     * Ticks between damage pulses, counted from the first tick of the active phase.
     */
    private static final int DAMAGE_INTERVAL = 10;
    private static final float DAMAGE_SCOURGE = 7.0F;
    private static final float DAMAGE_BANE = 8.0F;
    private static final double KNOCKBACK = 1.0D;
    private static final int CURSE_DURATION = 20 * 60;
    private static final int LIGHT_LEVEL = 11;
    private static final int LOOP_SOUND_TICKS = 25;

    private UUID ownerUUID;
    private int age;
    /**
     * Negative means unset; affectEntities uses it only when above zero, so 0 also falls back to
     * the type's default damage.
     */
    private float customDamage = -1.0F;
    /**
     * When true, targets still take damage but get neither knockback nor the curse.
     */
    private boolean cleanSurge = false;
    /**
     * Set only when placeLight actually placed a block; it is saved so a reloaded surge can still
     * clear the light.
     */
    private class_2338 lightPos;

    public void setCustomDamage(float damage) { this.customDamage = damage; }
    public void setClean(boolean clean) { this.cleanSurge = clean; }

    public SurgeEntity(class_1299<? extends SurgeEntity> type, class_1937 world) {
        super(type, world);
        this.field_5960 = true;
        this.method_5875(true);
    }

    public SurgeEntity(class_1937 world, double x, double y, double z, int lv, SurgeType type,
                       class_1309 owner) {
        this(ModEntities.SURGE, world);
        this.method_5814(x, y, z);
        this.setSurgeLevel(lv);
        this.setSurgeType(type);
        if (owner != null) this.ownerUUID = owner.method_5667();
    }

    @Override
    protected void method_5693() {
        this.field_6011.method_12784(DATA_LEVEL, 1);
        this.field_6011.method_12784(DATA_TYPE, 0);
    }

    public int getSurgeLevel() { return this.field_6011.method_12789(DATA_LEVEL); }
    public void setSurgeLevel(int v) { this.field_6011.method_12778(DATA_LEVEL, v); }
    public SurgeType getSurgeType() {
        return SurgeType.values()[this.field_6011.method_12789(DATA_TYPE)];
    }
    public void setSurgeType(SurgeType t) {
        this.field_6011.method_12778(DATA_TYPE, t.ordinal());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        int level = getSurgeLevel();
        // Age is not tracked data, so the client derives its phase from its own counter.
        SurgePhase phase = SurgePhase.at(age, level);

        if (this.method_37908().field_9236) {
            if (phase == SurgePhase.ACTIVE) spawnParticles();
        } else {
            // Age is restored from the save tag, so a reloaded surge past its first tick places no
            // second light and does not replay the start sound.
            if (age == 0) {
                placeLight();
                this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    ModSounds.SURGE_START, class_3419.field_15251, 0.75F, 1.0F);
            }
            if (phase == SurgePhase.ACTIVE) {
                // age counted from the start of the active phase
                int activeAge = age - SurgePhase.SPAWN_TICKS;
                // With LOOP_SOUND_TICKS 25 and DAMAGE_INTERVAL 10, the loop plays at activeAge 0,
                // 25, 50 and damage lands at 0, 10, 20, so the first pulse hits on the phase's
                // first tick.
                if ((activeAge % LOOP_SOUND_TICKS) == 0) {
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                        ModSounds.SURGE_LOOP, class_3419.field_15251, 0.5F, 1.0F);
                }
                if ((activeAge % DAMAGE_INTERVAL) == 0) affectEntities();
            }
            if (age >= SurgePhase.totalTicks(level)) this.method_31472();
        }
        age++;
    }

    private void affectEntities() {
        class_238 box = new class_238(
            this.method_23317() - RADIUS, this.method_23318(), this.method_23321() - RADIUS,
            this.method_23317() + RADIUS, this.method_23318() + HEIGHT, this.method_23321() + RADIUS);
        // The owner is excluded from damage; if it cannot be resolved, no one is skipped.
        class_1309 owner = resolveOwner();
        class_1282 src = ModDamageTypes.surge(this.method_37908(), this, owner);
        boolean scourge = getSurgeType() == SurgeType.SCOURGE;
        // A positive customDamage overrides both types; otherwise SCOURGE deals 7 and every other
        // SurgeType deals 8.
        float damage = (this.customDamage > 0F) ? this.customDamage
            : (scourge ? DAMAGE_SCOURGE : DAMAGE_BANE);
        List<class_1309> targets = this.method_37908().method_18467(class_1309.class, box);
        boolean anyHurt = false;
        boolean anyKill = false;
        for (class_1309 target : targets) {
            if (target == owner) continue;
            boolean hurt = target.method_5643(src, damage);
            if (hurt) {
                anyHurt = true;
                if (target.method_29504()) anyKill = true;
                if (this.cleanSurge) continue;
                if (scourge) {
                    applyHorizontalKnockback(target, KNOCKBACK);
                } else {
                    target.method_6092(new class_1293(ModEffects.CURSE,
                        CURSE_DURATION, 0, false, false, true));
                }
            }
        }
        // Hit and kill sounds play at most once per pulse however many targets were hurt, with
        // pitch randomised between 0.9 and 1.1.
        if (anyHurt) {
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                ModSounds.SURGE_HIT, class_3419.field_15251, 0.6F, 0.9F + this.field_5974.method_43057() * 0.2F);
        }
        if (anyKill) {
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                ModSounds.SURGE_KILL, class_3419.field_15251, 0.85F, 0.9F + this.field_5974.method_43057() * 0.2F);
        }
    }

    private void applyHorizontalKnockback(class_1309 target, double strength) {
        double dx = target.method_23317() - this.method_23317();
        double dz = target.method_23321() - this.method_23321();
        double dist = Math.sqrt(dx * dx + dz * dz);
        // A target at the centre has no horizontal direction to push along, so it is skipped
        // rather than dividing by almost zero.
        if (dist < 1.0E-4D) return;
        // The push is scaled by one minus the target's class_5134.field_23718 value: 0.4 leaves
        // 0.6 of the strength, and 1 or more cancels it; only x and z velocity change.
        double resistance = 1.0D - target.method_26825(class_5134.field_23718);
        double push = strength * resistance;
        if (push <= 0) return;
        class_243 motion = target.method_18798();
        target.method_18800(motion.field_1352 + (dx / dist) * push, motion.field_1351,
            motion.field_1350 + (dz / dist) * push);
        target.field_6007 = true;
        target.field_6037 = true;
    }

    /**
     * Lookup by UUID happens only on a class_3218 world; elsewhere, or when the entity is missing
     * or not a class_1309, the result is null.
     */
    private class_1309 resolveOwner() {
        if (this.ownerUUID == null) return null;
        if (this.method_37908() instanceof class_3218 level) {
            class_1297 e = level.method_14190(this.ownerUUID);
            if (e instanceof class_1309 living) return living;
        }
        return null;
    }

    private void spawnParticles() {
        // Four shards on a ring between 0.6 and 1.0 of RADIUS (1.05 to 1.75 blocks) at random
        // heights drift upward; two more start at the top within half the radius and move up and
        // outward.
        for (int i = 0; i < 4; i++) {
            double ang = this.field_5974.method_43058() * Math.PI * 2D;
            double r = RADIUS * (0.6D + this.field_5974.method_43058() * 0.4D);
            double px = this.method_23317() + Math.cos(ang) * r;
            double pz = this.method_23321() + Math.sin(ang) * r;
            double py = this.method_23318() + this.field_5974.method_43058() * HEIGHT;
            this.method_37908().method_8406(ModParticles.SURGE_SHARD, px, py, pz, 0D, 0.05D, 0D);
        }
        for (int i = 0; i < 2; i++) {
            double ang = this.field_5974.method_43058() * Math.PI * 2D;
            double r = this.field_5974.method_43058() * RADIUS * 0.5D;
            double px = this.method_23317() + Math.cos(ang) * r;
            double pz = this.method_23321() + Math.sin(ang) * r;
            this.method_37908().method_8406(ModParticles.SURGE_SHARD, px, this.method_23318() + HEIGHT, pz,
                Math.cos(ang) * 0.03D, 0.08D, Math.sin(ang) * 0.03D);
        }
    }

    private void placeLight() {
        class_2338 pos = this.method_24515();
        // The light goes in only if the block at the entity's position is empty per method_26215;
        // otherwise lightPos stays null and removeLight changes nothing.
        if (this.method_37908().method_8320(pos).method_26215()) {
            this.method_37908().method_8652(pos,
                class_2246.field_31037.method_9564().method_11657(class_6089.field_31187, LIGHT_LEVEL),
                2);
            this.lightPos = pos;
        }
    }

    private void removeLight() {
        // The block is reverted only if it is still class_2246.field_31037, so a different block
        // placed there since is left as is.
        if (this.lightPos != null
                && this.method_37908().method_8320(lightPos).method_27852(class_2246.field_31037)) {
            this.method_37908().method_8652(lightPos, class_2246.field_10124.method_9564(), 2);
        }
        this.lightPos = null;
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Server side only, so the client never edits blocks; the light is cleared for any removal
        // reason passed here.
        if (!this.method_37908().field_9236) removeLight();
        super.method_5650(reason);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        setSurgeLevel(tag.method_10550("Level"));
        setSurgeType(SurgeType.values()[tag.method_10571("Type")]);
        age = tag.method_10550("Age");
        // CustomDamage, Owner and LightPos are read only when present, matching method_5652, which
        // writes them only when set; a missing key leaves the field at its initial value.
        if (tag.method_10545("CustomDamage")) customDamage = tag.method_10583("CustomDamage");
        cleanSurge = tag.method_10577("Clean");
        if (tag.method_25928("Owner")) ownerUUID = tag.method_25926("Owner");
        if (tag.method_10545("LightPos")) lightPos = class_2512.method_10691(tag.method_10562("LightPos"));
    }

    @Override
    protected void method_5652(class_2487 tag) {
        tag.method_10569("Level", getSurgeLevel());
        tag.method_10567("Type", (byte) getSurgeType().ordinal());
        tag.method_10569("Age", age);
        if (customDamage > 0F) tag.method_10548("CustomDamage", customDamage);
        if (cleanSurge) tag.method_10556("Clean", true);
        if (ownerUUID != null) tag.method_25927("Owner", ownerUUID);
        if (lightPos != null) tag.method_10566("LightPos", class_2512.method_10692(lightPos));
    }
}
