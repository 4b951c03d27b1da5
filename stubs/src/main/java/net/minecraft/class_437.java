// Stand-in for Minecraft 1.20.1's Screen: whether shift is held, as a flag the host sets.
package net.minecraft;

public abstract class class_437 {
    public static boolean shiftDown;

    public static boolean method_25442() { return shiftDown; }
}
