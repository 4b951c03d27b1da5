// Stand-in for Minecraft 1.20.1's ContainerLevelAccess.
package net.minecraft;

public final class class_3914 {
    public static final class_3914 field_17304 = new class_3914();
}
