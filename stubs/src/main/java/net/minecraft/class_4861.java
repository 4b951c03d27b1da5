// Stand-in for Minecraft 1.20.1's ItemCombinerMenu: two input slots and a result slot.
package net.minecraft;

public abstract class class_4861 {
    protected final class_1263 field_22480 = new class_1263(2);
    protected final class_1263 field_22479 = new class_1263(1);

    public class_4861(Object menuType, int containerId, Object inventory, class_3914 access) {}

    /** createResult. */
    public abstract void method_24928();
}
