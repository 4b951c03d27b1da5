// Stand-in for Minecraft 1.20.1's EnchantmentHelper: levels kept in a stack's "Enchantments" tag, read item by item.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1890 {
    /** getItemEnchantmentLevel. */
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        Integer level = method_8222(stack).get(enchantment);
        return level == null ? 0 : level;
    }

    /** getEnchantments. */
    public static Map<class_1887, Integer> method_8222(class_1799 stack) {
        Map<class_1887, Integer> map = new LinkedHashMap<>();
        if (stack.method_7969() != null) {
            stack.method_7969().method_10562("Enchantments").values.forEach((id, lvl) ->
                    map.put(class_7923.field_41176.method_10223(new class_2960(id)), (Integer) lvl));
        }
        return map;
    }

    /** setEnchantments. */
    public static void method_8214(Map<class_1887, Integer> enchantments, class_1799 stack) {
        class_2487 tag = new class_2487();
        enchantments.forEach((e, lvl) -> tag.method_10569(class_7923.field_41176.method_10221(e).toString(), lvl));
        stack.method_7948().method_10566("Enchantments", tag);
    }

    /** runIterationOnItem: hands each enchantment of a stack to the visitor. */
    public static void method_8220(class_1891 visitor, class_1799 stack) {
        method_8222(stack).forEach(visitor::method_8236);
    }

    /** getDamageProtection: the protection of all the stacks against a source. */
    public static int method_8219(Iterable<class_1799> stacks, class_1282 source) {
        int[] total = {0};
        for (class_1799 stack : stacks) method_8220((e, lvl) -> total[0] += e.method_8181(lvl, source), stack);
        return total[0];
    }

    /** getEnchantmentLevel: the highest level on the entity's items in the enchantment's slots. */
    public static int method_8203(class_1887 enchantment, class_1309 entity) {
        int max = 0;
        for (class_1304 slot : enchantment.slots) max = Math.max(max, method_8225(enchantment, entity.method_6118(slot)));
        return max;
    }

    /** EnchantmentVisitor. */
    public interface class_1891 {
        void method_8236(class_1887 enchantment, int level);
    }
}
