// Stand-in for Minecraft 1.20.1's Item: properties and the hooks the game calls.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.UUID;

/**
 * Hooks match the game's for an item without food, but food, stack size and most other properties
 * are absent.
 */
public class class_1792 {
    protected static final UUID field_8006 = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    public final class_1793 properties;

    public class_1792(class_1793 properties) { this.properties = properties; }

    /** use. */
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_5998(hand));
    }

    public int method_7881(class_1799 stack) { return 0; }

    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }

    /** onUseTick. */
    public void method_7852(class_1937 level, class_1309 entity, class_1799 stack, int remainingUseDuration) {}

    /** inventoryTick. */
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean isSelected) {}

    /** releaseUsing. */
    public void method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {}

    /** finishUsingItem. */
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) { return stack; }

    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) { return ImmutableMultimap.of(); }

    /** hurtEnemy. */
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    /** appendHoverText. */
    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> tooltip, class_1836 flag) {}

    public boolean method_7878(class_1799 stack, class_1799 material) { return false; }

    public class_1799 method_7854() { return new class_1799(this); }

    public class_1792 method_8389() { return this; }

    public String getDescriptionId() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    /** Item.Properties. */
    public static class class_1793 {
        public int maxDamage;
        public class_1814 rarity = class_1814.field_8906;
        public boolean fireResistant;

        /**
         * The game's durability setter also caps the stack size at one; this stub keeps no stack
         * size.
         */
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; return this; }
        public class_1793 method_7894(class_1814 rarity) { this.rarity = rarity; return this; }
        public class_1793 method_24359() { this.fireResistant = true; return this; }
    }
}
