// Stand-in for Minecraft 1.20.1's PlacedFeature: only its registry key is used; the feature itself is the mod's data file.
package net.minecraft;

public final class class_6796 {}
