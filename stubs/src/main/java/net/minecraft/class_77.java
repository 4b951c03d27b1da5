// Stand-in for Minecraft 1.20.1's LootItem entry: an item and the functions applied to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_77 {
    public final class_1792 item;
    public final List<class_109> functions = new ArrayList<>();

    private class_77(class_1792 item) { this.item = item; }

    public static class_77 method_411(class_1792 item) { return new class_77(item); }

    public class_77 method_438(class_109 function) {
        functions.add(function);
        return this;
    }

    /** The stack this entry gives. */
    public class_1799 create(class_5819 random) {
        class_1799 stack = new class_1799(item);
        for (class_109 f : functions) stack = f.apply(stack, random);
        return stack;
    }
}
