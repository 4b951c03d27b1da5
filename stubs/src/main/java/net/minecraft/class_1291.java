// Stand-in for Minecraft 1.20.1's MobEffect: a category, a colour and a per-tick action.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    public class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    /** applyEffectTick. */
    public void method_5572(class_1309 entity, int amplifier) {}

    /** isDurationEffectTick. */
    public boolean method_5552(int duration, int amplifier) { return false; }

    public class_4081 method_18792() { return category; }

    public int method_5556() { return color; }
}
