// Stand-in for Minecraft 1.20.1's ItemStack: item, count, damage and tag.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

/**
 * Breaking skips the game's Unbreaking roll, creative exemption and Unbreakable tag, and empties
 * the stack without resetting damage; the game shrinks it by one.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    public int count;
    private class_2487 tag;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public boolean method_31574(class_1792 other) { return item == other; }

    public int method_7919() { return tag == null ? 0 : tag.method_10550("Damage"); }
    public void method_7974(int damage) { method_7948().method_10569("Damage", Math.max(0, damage)); }
    public int method_7936() { return item == null ? 0 : item.properties.maxDamage; }

    /** getTag, null when there is none. */
    public class_2487 method_7969() { return tag; }

    public class_2487 method_7948() { return tag == null ? tag = new class_2487() : tag; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        if (tag != null) copy.tag = copyTag(tag);
        return copy;
    }

    private static class_2487 copyTag(class_2487 src) {
        class_2487 out = new class_2487();
        src.values.forEach((k, v) -> out.values.put(k, v instanceof class_2487 t ? copyTag(t) : v));
        return out;
    }

    /** hurtAndBreak: adds damage; past the maximum the stack breaks and the callback runs. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBroken) {
        if (entity.method_37908().field_9236 || method_7936() <= 0) return;
        method_7974(method_7919() + amount);
        if (method_7919() >= method_7936()) {
            onBroken.accept(entity);
            count = 0;
        }
    }

    /** getTooltipLines: name, the item's text, its main-hand modifiers, then the tooltip callbacks. */
    public List<class_2561> method_7950(class_1657 player, class_1836 flag) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(item.getDescriptionId()));
        item.method_7851(this, player == null ? null : player.method_37908(), lines, flag);
        var modifiers = item.method_7844(class_1304.field_6173);
        if (!modifiers.isEmpty()) lines.add(class_2561.method_43470("When in Main Hand:"));
        modifiers.forEach((attribute, m) -> {
            // Chosen by attribute here; the game keys on modifier UUID and also adds attack speed
            // and enchantment damage.
            boolean damage = attribute == class_5134.field_23721;
            double amount = m.amount() + (damage ? attribute.base() : 0);
            lines.add(class_2561.method_43470((damage ? " " : "+") + new java.text.DecimalFormat("#.##").format(amount) + " " + attribute.name()));
        });
        ItemTooltipCallback.EVENT.listeners.forEach(l -> l.getTooltip(this, flag, lines));
        return lines;
    }

    @Override
    public String toString() { return count + " " + class_7923.field_41178.method_10221(item); }
}
