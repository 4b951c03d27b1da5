// Stand-in for Minecraft 1.20.1's ThrownPotion: on hitting, its potion's effects go to the living entities around, its owner as the source.
package net.minecraft;

/**
 * Every living entity in the box gets each effect at full duration; the game scales it by
 * distance.
 */
public class class_1686 extends class_1682 {
    private class_1799 item = class_1799.field_8037;

    public class_1686(class_1299<? extends class_1686> type, class_1937 level) { super(type, level); }

    public class_1686(class_1937 level, class_1309 owner) { super(class_1299.field_6045, owner, level); }

    @Override
    protected void method_5693() {}

    public void method_16940(class_1799 stack) { item = stack; }

    @Override
    protected void method_7488(class_239 result) {
        super.method_7488(result);
        if (method_37908().field_9236) return;
        class_1842 potion = class_1844.method_8063(item);
        if (potion != null) {
            for (class_1309 e : method_37908().method_18467(class_1309.class, method_5829().method_1009(4, 2, 4))) {
                for (class_1293 fx : potion.method_8049()) {
                    e.method_37222(new class_1293(fx.method_5579(), fx.method_5584(), fx.method_5578()), method_24921());
                }
            }
        }
        method_31472();
    }
}
