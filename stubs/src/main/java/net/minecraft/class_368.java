// Stand-in for Minecraft 1.20.1's Toast.
package net.minecraft;

public interface class_368 {
    /** Visibility. */
    enum class_369 { field_2210, field_2209 }
}
