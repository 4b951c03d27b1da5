// Stand-in for Minecraft 1.20.1's MapColor.
package net.minecraft;

public record class_3620(int col) {
    public static final class_3620 field_15977 = new class_3620(0x664C33);
    public static final class_3620 field_16026 = new class_3620(0x4C7F99);
}
