// Stand-in for Minecraft 1.20.1's Container (a simple one): numbered item slots.
package net.minecraft;

public class class_1263 {
    private final class_1799[] items;

    public class_1263(int size) {
        items = new class_1799[size];
        java.util.Arrays.fill(items, class_1799.field_8037);
    }

    public class_1799 method_5438(int slot) { return items[slot]; }

    public void method_5447(int slot, class_1799 stack) { items[slot] = stack; }
}
