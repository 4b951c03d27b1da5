// Stand-in for Minecraft 1.20.1's SoundType.
package net.minecraft;

public record class_2498(String name) {
    public static final class_2498 field_11533 = new class_2498("stone");
    public static final class_2498 field_22142 = new class_2498("soul_soil");
}
