// Stand-in for Minecraft 1.20.1's TooltipFlag.
package net.minecraft;

public interface class_1836 {
    class_1836 NORMAL = new class_1836() {};
}
