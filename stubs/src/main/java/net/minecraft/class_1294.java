// Stand-in for Minecraft 1.20.1's MobEffects: the vanilla effects used here.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5907 = new class_1291(class_4081.field_18271, 0x99453A);
    public static final class_1291 field_5899 = new class_1291(class_4081.field_18272, 0x4E9331);
}
