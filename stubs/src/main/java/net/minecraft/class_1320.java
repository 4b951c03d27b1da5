// Stand-in for Minecraft 1.20.1's Attribute: a name and a default value.
package net.minecraft;

public record class_1320(String name, double base) {}
