// Stand-in for Minecraft 1.20.1's ItemDisplayContext.
package net.minecraft;

public enum class_811 { field_4317, field_4320, field_4322 }
