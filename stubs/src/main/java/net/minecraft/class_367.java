// Stand-in for Minecraft 1.20.1's AdvancementToast: plays the challenge sound on its first render unless already played.
package net.minecraft;

public class class_367 implements class_368 {
    private boolean field_2206;
    private final class_161 field_2205;

    public class_367(class_161 advancement) { this.field_2205 = advancement; }

    /** render. */
    public class_368.class_369 method_1986(class_332 graphics, class_374 toasts, long time) {
        if (!field_2206 && time > 0) {
            field_2206 = true;
            if ("challenge".equals(field_2205.frame)) toasts.sounds.add(class_3417.field_14709);
        }
        return time >= 5000 ? class_368.class_369.field_2209 : class_368.class_369.field_2210;
    }
}
