// Stand-in for Minecraft 1.20.1's SoundEvents: the vanilla sounds the mod and the host play.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14858 = class_3414.method_47908(new class_2960("entity.evoker.cast_spell"));
    public static final class_3414 field_15239 = class_3414.method_47908(new class_2960("item.shield.block"));
    public static final class_3414 field_14709 = class_3414.method_47908(new class_2960("ui.toast.challenge_complete"));
}
