// Stand-in for Minecraft 1.20.1's EnchantmentCategory.
package net.minecraft;

public enum class_1886 { field_9068, field_9082, field_9069 }
