// Stand-in for Minecraft 1.20.1's Player: held items, use, attack, cooldowns and stats.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    protected class_1657(class_1937 level) { super(class_1299.field_6097, level); }

    public class_1796 method_7357() { return cooldowns; }

    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /** playNotifySound: a sound for this player alone. */
    public void method_17356(class_3414 sound, class_3419 source, float volume, float pitch) {}

    @Override
    public void method_5773() {
        super.method_5773();
        int slot = 0;
        for (class_1304 s : class_1304.values()) {
            class_1799 stack = method_6118(s);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, method_37908(), this, slot, s == class_1304.field_6173);
            slot++;
        }
        cooldowns.method_7903();
    }

    /** Uses the item in a hand, as the game does on a right click. */
    public class_1271<class_1799> useItem(class_1268 hand) {
        return method_5998(hand).method_7909().method_7836(method_37908(), this, hand);
    }

    /** attack: hurts the target by the attack damage attribute, then lets the held item react. */
    public void method_7324(class_1297 target) {
        class_1799 stack = method_6047();
        boolean hurt = target.method_5643(method_37908().damageSource("player_attack", this), (float) method_26825(class_5134.field_23721));
        if (hurt && target instanceof class_1309 living && !stack.method_7960()) stack.method_7909().method_7873(stack, living, this);
    }
}
