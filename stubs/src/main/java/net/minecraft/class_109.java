// Stand-in for Minecraft 1.20.1's EnchantRandomlyFunction: one of its enchantments at a level up to the maximum.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class class_109 {
    public final List<class_1887> enchantments = new ArrayList<>();

    public static class_109 method_35520() { return new class_109(); }

    public class_109 method_25992(class_1887 enchantment) {
        enchantments.add(enchantment);
        return this;
    }

    public class_1799 apply(class_1799 stack, class_5819 random) {
        class_1887 e = enchantments.get(random.method_43048(enchantments.size()));
        class_1890.method_8214(Map.of(e, 1 + random.method_43048(e.method_8183())), stack);
        return stack;
    }
}
