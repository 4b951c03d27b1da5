// Stand-in for Minecraft 1.20.1's MobCategory.
package net.minecraft;

public enum class_1311 { field_6302, field_17715 }
