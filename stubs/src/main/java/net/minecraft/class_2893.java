// Stand-in for Minecraft 1.20.1's GenerationStep.
package net.minecraft;

public final class class_2893 {
    /** Decoration: the feature step the mod names. */
    public enum class_2895 { field_13176 }
}
