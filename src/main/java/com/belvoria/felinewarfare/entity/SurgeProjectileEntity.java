/*
 * Carries a surge level and SurgeType in tracked data from its shooter to the point of impact,
 * trailing pink dust on the client and expiring on the server once field_6012 passes 200. An
 * entity hit deals direct damage, plus a curse for BANE, unless a player's shield faces the shot,
 * which marks it blocked, cools down the player's active item and bounces the shot. A block hit on
 * any face but field_11036 deflects it downward; other collisions spawn a SurgeEntity at the hit
 * point, except entity collisions after a shield block, and then discard it.
 */
package com.belvoria.felinewarfare.entity;

import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.registry.ModDamageTypes;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModEntities;
import com.belvoria.felinewarfare.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1682;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.joml.Vector3f;

public class SurgeProjectileEntity extends class_1682 {
    private static final class_2940<Integer> DATA_SURGE_LEVEL =
        class_2945.method_12791(SurgeProjectileEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> DATA_SURGE_TYPE =
        class_2945.method_12791(SurgeProjectileEntity.class, class_2943.field_13327);

    /**
     * Direct-hit damage: BANE deals 8 and every other SurgeType deals 7, separate from the
     * SurgeEntity pulses that follow.
     */
    private static final float PROJECTILE_DAMAGE_SCOURGE = 7f;
    private static final float PROJECTILE_DAMAGE_BANE = 8f;
    private static final float GRAVITY = 0.06f;

    private static final class_2390 PINK_DUST = new class_2390(
        new Vector3f(1.0f, 0.3f, 0.92f), 1.4f);
    /**
     * Cooldown put on the blocking player's active item: 90 ticks, 4.5 seconds at 20 ticks per
     * second.
     */
    private static final int SHIELD_DISABLE_TICKS = 90;

    private boolean blockedByShield = false;

    public SurgeProjectileEntity(class_1299<? extends SurgeProjectileEntity> type, class_1937 world) {
        super(type, world);
    }

    public SurgeProjectileEntity(class_1937 world, class_1309 shooter, int surgeLevel, SurgeType type) {
        super(ModEntities.SURGE_PROJECTILE, shooter, world);
        setSurgeLevel(surgeLevel);
        setSurgeType(type);
    }

    @Override
    protected void method_5693() {
        this.field_6011.method_12784(DATA_SURGE_LEVEL, 1);
        this.field_6011.method_12784(DATA_SURGE_TYPE, 0);
    }

    public int getSurgeLevel() {
        return this.field_6011.method_12789(DATA_SURGE_LEVEL);
    }

    public void setSurgeLevel(int level) {
        this.field_6011.method_12778(DATA_SURGE_LEVEL, level);
    }

    public SurgeType getSurgeType() {
        return SurgeType.values()[this.field_6011.method_12789(DATA_SURGE_TYPE)];
    }

    public void setSurgeType(SurgeType type) {
        this.field_6011.method_12778(DATA_SURGE_TYPE, type.ordinal());
    }

    @Override
    protected float method_7490() {
        return GRAVITY;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908().field_9236) {
            for (int i = 0; i < 3; i++) {
                // Each of the three dust particles is offset by up to 0.075 on each axis around
                // the projectile.
                double sx = (this.field_5974.method_43058() - 0.5D) * 0.15D;
                double sy = (this.field_5974.method_43058() - 0.5D) * 0.15D;
                double sz = (this.field_5974.method_43058() - 0.5D) * 0.15D;
                this.method_37908().method_8406(PINK_DUST,
                    this.method_23317() + sx, this.method_23318() + sy, this.method_23321() + sz,
                    0D, 0D, 0D);
            }
        } else if (this.field_6012 > 200) {
            // Lifetime cap: a shot that hits nothing is discarded on the server once field_6012
            // passes 200.
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 result) {
        super.method_7454(result);
        if (this.method_37908().field_9236) return;
        // A shot already stopped by a shield hurts no one and is spent on the next entity it touches.
        if (this.blockedByShield) {
            this.method_31472();
            return;
        }

        if (result.method_17782() instanceof class_1657 player) {
            if (isShieldFacing(player)) {
                // The flag stays set for the rest of the projectile's life (and through a save), so a
                // later entity hit never spawns a surge. Block hits still do.
                this.blockedByShield = true;
                player.method_7357().method_7906(player.method_6030().method_7909(),
                    SHIELD_DISABLE_TICKS);
                player.method_6021();
                this.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15239, class_3419.field_15248, 1.0F, 0.8F);
                // Velocity is replaced, not added to: horizontal motion becomes zero and only 0.05
                // upward remains.
                this.method_18800(0, 0.05D, 0);
                this.field_6007 = true;
                return;
            }
        }

        class_1309 owner = this.method_24921() instanceof class_1309 living ? living : null;
        class_1282 src = ModDamageTypes.surgeProjectile(this.method_37908(), this, owner);
        float damage = (getSurgeType() == SurgeType.BANE)
            ? PROJECTILE_DAMAGE_BANE : PROJECTILE_DAMAGE_SCOURGE;
        // Sounds and the curse follow only when method_5643 reports a hit; any entity can be
        // damaged, but only a class_1309 gets the curse or the kill sound.
        if (result.method_17782().method_5643(src, damage)) {
            double hx = result.method_17782().method_23317();
            double hy = result.method_17782().method_23318();
            double hz = result.method_17782().method_23321();
            this.method_37908().method_43128(null, hx, hy, hz,
                ModSounds.SURGE_HIT, class_3419.field_15251, 0.6F,
                0.9F + this.field_5974.method_43057() * 0.2F);
            if (getSurgeType() == SurgeType.BANE
                    && result.method_17782() instanceof class_1309 target) {
                target.method_6092(
                    new class_1293(ModEffects.CURSE, 20 * 60, 0, false, false, true));
            }
            if (result.method_17782() instanceof class_1309 target
                    && target.method_29504()) {
                this.method_37908().method_43128(null, hx, hy, hz,
                    ModSounds.SURGE_KILL, class_3419.field_15251, 0.85F,
                    0.9F + this.field_5974.method_43057() * 0.2F);
            }
        }
    }

    /**
     * Requires method_6039 to be true and the shot to lie in front of the player on the horizontal
     * plane. Yaw turns into radians and then a facing vector; toPlayer is the flattened,
     * normalised offset. With yaw 0, look is (0, 0, 1); toPlayer (0, 0, -1) gives dot -1 and
     * blocks, while a side shot gives dot 0 and does not.
     */
    private boolean isShieldFacing(class_1657 player) {
        if (!player.method_6039()) return false;
        float yaw = player.method_5791() * 0.017453292F;
        class_243 look = new class_243(-Math.sin(yaw), 0, Math.cos(yaw));
        class_243 toPlayer = this.method_19538().method_1035(player.method_19538());
        toPlayer = new class_243(toPlayer.field_1352, 0, toPlayer.field_1350).method_1029();
        return toPlayer.method_1026(look) < 0D;
    }

    @Override
    protected void method_7488(class_239 result) {
        // Block hits on any face other than field_11036 deflect instead of landing and skip the
        // superclass handling, so a block hit spawns a surge only on the field_11036 face.
        if (result.method_17783() == class_239.class_240.field_1332) {
            class_3965 block = (class_3965) result;
            if (block.method_17780() != class_2350.field_11036) {
                deflectDown(block);
                return;
            }
        }
        super.method_7488(result);

        if (this.method_37908().field_9236) return;

        // If method_7454 has set the flag, even during this same collision, an entity collision
        // stops here with no surge and no discard, so the bounced shot stays alive.
        if (this.blockedByShield
                && (result.method_17783() == class_239.class_240.field_1331)) {
            return;
        }

        class_243 hit = result.method_17784();
        class_1309 owner = this.method_24921() instanceof class_1309 living ? living : null;
        // The surge takes this shot's level, type and owner but keeps its default damage and clean
        // flag.
        SurgeEntity surge = new SurgeEntity(this.method_37908(), hit.field_1352, hit.field_1351, hit.field_1350,
            getSurgeLevel(), getSurgeType(), owner);
        this.method_37908().method_8649(surge);

        if (this.method_37908() instanceof class_3218 level) {
            level.method_14199(PINK_DUST,
                this.method_23317(), this.method_23318(), this.method_23321(),
                18, 0.25D, 0.25D, 0.25D, 0D);
        }
        this.method_31472();
    }

    /**
     * Zeroes horizontal motion, forces at least 0.1 downward speed and nudges the shot 0.1 blocks
     * along the hit face's offsets. Moving up at 0.3 becomes -0.1; falling at -0.5 stays -0.5.
     */
    private void deflectDown(class_3965 result) {
        class_2350 face = result.method_17780();
        this.method_18800(0D, Math.min(this.method_18798().field_1351, -0.1D), 0D);
        this.method_5814(
            this.method_23317() + face.method_10148() * 0.1D,
            this.method_23318() + face.method_10164() * 0.1D,
            this.method_23321() + face.method_10165() * 0.1D);
        this.field_6007 = true;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        // Superclass data is written first; the type is stored as a byte ordinal and read back by
        // index into SurgeType.values().
        super.method_5652(tag);
        tag.method_10569("SurgeLevel", getSurgeLevel());
        tag.method_10567("SurgeType", (byte) getSurgeType().ordinal());
        if (blockedByShield) tag.method_10556("BlockedByShield", true);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        setSurgeLevel(tag.method_10550("SurgeLevel"));
        setSurgeType(SurgeType.values()[tag.method_10571("SurgeType")]);
        blockedByShield = tag.method_10577("BlockedByShield");
    }
}
