// Stand-in for Minecraft 1.20.1's Biomes: the biome key the mod names.
package net.minecraft;

public final class class_1972 {
    public static final class_5321<class_1959> field_22076 = class_5321.method_29179(class_7924.field_41236, new class_2960("soul_sand_valley"));
}
