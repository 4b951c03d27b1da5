// Stand-in for Minecraft 1.20.1's LightBlock: its level property.
package net.minecraft;

public final class class_6089 {
    public static final class_2769<Integer> field_31187 = new class_2769<>("level");
}
