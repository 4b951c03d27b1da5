// Stand-in for Minecraft 1.20.1's ParticleTypes: the vanilla particle the mod's blocks give off.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_23114 = new class_2400();
}
