// Stand-in for Minecraft 1.20.1's AnvilMenu: the game's repair and enchanted-book merge, with its cost.
package net.minecraft;

import java.util.Map;

public class class_1706 extends class_4861 {
    public class_3915 field_7770 = new class_3915();
    public int field_7776;

    public class_1706() { super(null, 0, null, class_3914.field_17304); }

    /** Puts the two inputs in and works out the result, as the game does when a slot changes. */
    public class_1799 combine(class_1799 first, class_1799 second) {
        field_22480.method_5447(0, first);
        field_22480.method_5447(1, second);
        method_24928();
        return field_22479.method_5438(0);
    }

    @Override
    public void method_24928() {
        class_1799 input = field_22480.method_5438(0), second = field_22480.method_5438(1);
        field_7776 = 0;
        if (input.method_7960() || second.method_7960()) {
            field_22479.method_5447(0, class_1799.field_8037);
            field_7770.method_17404(0);
            return;
        }
        class_1799 result = input.method_7972();
        int cost = 0;
        if (result.method_7919() > 0 && input.method_7909().method_7878(input, second)) {
            // Each material item repairs a quarter of the maximum.
            while (result.method_7919() > 0 && field_7776 < second.count) {
                result.method_7974(result.method_7919() - Math.max(1, result.method_7936() / 4));
                field_7776++;
                cost++;
            }
        } else if (second.method_31574(class_1802.field_8529)) {
            Map<class_1887, Integer> merged = class_1890.method_8222(result);
            for (var e : class_1890.method_8222(second).entrySet()) {
                merged.merge(e.getKey(), e.getValue(), Math::max);
                cost += e.getValue();
            }
            class_1890.method_8214(merged, result);
        } else {
            result = class_1799.field_8037;
        }
        field_22479.method_5447(0, result);
        field_7770.method_17404(cost);
    }
}
