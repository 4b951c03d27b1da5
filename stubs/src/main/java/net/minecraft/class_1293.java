// Stand-in for Minecraft 1.20.1's MobEffectInstance: an effect with duration and amplifier, ticked down on its entity.
package net.minecraft;

public class class_1293 {
    private final class_1291 effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient, visible, showIcon;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public class_1293(class_1291 effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true, true); }

    public class_1291 method_5579() { return effect; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }
    public boolean method_5591() { return ambient; }
    public boolean method_5581() { return visible; }
    public boolean method_5592() { return showIcon; }

    /** update: a longer instance of the same effect replaces the duration. */
    boolean update(class_1293 other) {
        if (other.duration <= duration) return false;
        duration = other.duration;
        return true;
    }

    /** tick: applies the effect when it says so and counts down; false once it has run out. */
    boolean tick(class_1309 entity) {
        if (duration > 0) {
            if (effect.method_5552(duration, amplifier)) effect.method_5572(entity, amplifier);
            duration--;
        }
        return duration > 0;
    }
}
