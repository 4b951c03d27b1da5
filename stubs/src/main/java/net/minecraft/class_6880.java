// Stand-in for Minecraft 1.20.1's Holder: a registered value.
package net.minecraft;

public record class_6880<T>(T value) {}
