/*
 * Defines a small spinning shard particle and the provider that builds it from a shared sprite
 * set. The constructor randomises drift, size, pink-magenta colour and starting angle. Each tick
 * advances the spin and, in the last 30% of life, lowers alpha linearly to 0. The light value is
 * constant, so brightness ignores the particle's position.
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

public class SurgeShardParticle extends class_4003 {
    private final float spinSpeed;

    protected SurgeShardParticle(class_638 level, double x, double y, double z,
                                 double dx, double dy, double dz, class_4002 sprites) {
        super(level, x, y, z, dx, dy, dz);
        // moderate lifetime
        this.field_3847 = 12 + this.field_3840.method_43048(10);
        // almost no gravity — shards hang in the air a bit
        this.field_3844 = 0.02f;
        this.field_3862 = false;

        // initial velocity: small random jitter
        this.field_3852 = dx + (this.field_3840.method_43057() - 0.5f) * 0.02f;
        this.field_3869 = dy + this.field_3840.method_43057() * 0.03f;
        this.field_3850 = dz + (this.field_3840.method_43057() - 0.5f) * 0.02f;

        // random size
        this.field_17867 = 0.04f + this.field_3840.method_43057() * 0.04f;

        // pink-magenta color with slight randomness
        this.field_3861 = 1.0f;
        // With red fixed at 1, green 0.25 to 0.40 and blue 0.85 to 1.0 give the pink-magenta tint.
        this.field_3842 = 0.25f + this.field_3840.method_43057() * 0.15f;
        this.field_3859 = 0.85f + this.field_3840.method_43057() * 0.15f;
        this.field_3841 = 1.0f;

        // slow random spin
        this.spinSpeed = (this.field_3840.method_43057() - 0.5f) * 0.15f;
        this.field_3857 = this.field_3839 = this.field_3840.method_43057() * 3.1415927f * 2f;

        this.method_18140(sprites);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // The current angle is copied into the previous one before spinSpeed is added, so
        // rendering can interpolate between them across partial ticks.
        this.field_3857 = this.field_3839;
        this.field_3839 += this.spinSpeed;

        // fade out in the last 30% of life
        float life = (float) this.field_3866 / this.field_3847;
        if (life > 0.7f) {
            this.field_3841 = 1.0f - (life - 0.7f) / 0.3f;
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public int method_3068(float partialTick) {
        return 0xF000F0;
    }

    public static class Provider implements class_707<class_2400> {
        private final class_4002 sprites;

        public Provider(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Nullable
        @Override
        public class_703 method_3090(class_2400 type, class_638 level,
                                     double x, double y, double z,
                                     double dx, double dy, double dz) {
            // Each spawn reuses the provider's sprite set, and the particle type argument is not
            // read.
            return new SurgeShardParticle(level, x, y, z, dx, dy, dz, this.sprites);
        }
    }
}
