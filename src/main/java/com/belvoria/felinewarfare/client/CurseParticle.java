/*
 * Spawns a curse particle with its own random lifetime, drift and size, ignoring the velocity it
 * is given. Each tick it moves, damps its velocity, steps through the sprite frames, shrinks, and
 * fades out over the last part of its life.
 */
package com.belvoria.felinewarfare.client;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

/**
 * Lingering curse particles — shadowy wisps that drift upwards, shrink and fade out.
 * Frame picked from age.
 */
public class CurseParticle extends class_4003 {
    /**
     * With 8 frames of 5 ticks each, one full cycle takes 40 ticks.
     */
    private static final int FRAMES = 8;
    private static final int FRAME_TICKS = 5;

    private final class_4002 sprites;
    private final float baseSize;

    /**
     * Zero velocity goes to super, then the constructor sets its own values.
     */
    protected CurseParticle(class_638 level, double x, double y, double z, class_4002 sprites) {
        super(level, x, y, z, 0, 0, 0);
        this.sprites = sprites;

        // The lifetime is 18 plus a value from 0 to 11, so from 18 to 29 ticks.
        this.field_3847 = 18 + this.field_3840.method_43048(12);
        this.field_3844 = 0.0F; // custom gravity in tick()
        // All three velocities are multiplied by this each tick, so after 20 ticks about 0.96^20 ≈
        // 0.44 of the start remains.
        this.field_28786 = 0.96F;
        this.field_3862 = false;

        // (random − 0.5) × 0.008 gives a horizontal drift in [−0.004, 0.004); vertical starts at
        // 0.006 to 0.016, always upward.
        this.field_3852 = (this.field_3840.method_43058() - 0.5) * 0.008;
        this.field_3869 = 0.006 + this.field_3840.method_43058() * 0.01;
        this.field_3850 = (this.field_3840.method_43058() - 0.5) * 0.008;
        // baseSize is 0.18 to 0.25. It is kept because the current size is recomputed from it each
        // tick.
        this.baseSize = 0.18F + this.field_3840.method_43057() * 0.07F;
        this.field_17867 = this.baseSize;

        this.field_3859 = this.field_3842 = this.field_3861 = 1.0F;
        this.field_3841 = 1.0F;
        // Frame 0 is set here so the particle has a sprite before its first tick.
        this.method_18141(this.sprites.method_18138(0, FRAMES - 1));
    }

    @Override
    public void method_3070() {
        // Saving the old position before moving lets rendering interpolate between ticks.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // The check uses the age before the increment, so a lifetime of 20 removes the particle on
        // the tick where age was 20. The return skips the movement.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        this.field_3869 += this.field_3844;
        this.field_3852 *= this.field_28786;
        this.field_3869 *= this.field_28786;
        this.field_3850 *= this.field_28786;
        // Example: age 12 gives 12 / 5 = 2, so frame 2.
        int frame = (this.field_3866 / FRAME_TICKS) % FRAMES;
        this.method_18141(this.sprites.method_18138(frame, FRAMES - 1));
        float life = this.field_3866 / (float) this.field_3847;
        // Size falls linearly to 45% of baseSize at the end of life. From 65% of life, alpha drops
        // linearly to 0: at life 0.8, alpha is 1 − 0.15 / 0.35 ≈ 0.57.
        this.field_17867 = this.baseSize * (1.0F - 0.55F * life);
        if (life > 0.65F) {
            this.field_3841 = 1.0F - (life - 0.65F) / 0.35F;
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public int method_3068(float partialTick) {
        // 0xF000F0 packs the maximum value 15 into both light channels (15 << 4 = 0xF0 in each
        // half).
        return 0xF000F0; // full bright — the curse glows in the dark
    }

    /**
     * The requested dx, dy and dz are discarded, since the particle picks its own motion.
     */
    public static class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Nullable
        @Override
        public class_703 method_3090(class_2400 type, class_638 level,
                                     double x, double y, double z, double dx, double dy, double dz) {
            return new CurseParticle(level, x, y, z, this.sprites);
        }
    }
}
