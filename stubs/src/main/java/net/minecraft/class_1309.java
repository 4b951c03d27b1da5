// Stand-in for Minecraft 1.20.1's LivingEntity: health and the damage pipeline, effects, attributes, equipment and item use.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    private float health = 20;
    private class_1282 lastHurtBy;
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    /** Base values of attributes that differ from their default. */
    public final Map<class_1320, Double> attributeBase = new HashMap<>();
    protected class_1799 useItem = class_1799.field_8037;
    protected int useItemRemaining;
    private class_1268 usedHand = class_1268.field_5808;

    public class_1309(class_1299<? extends class_1309> type, class_1937 level) { super(type, level); }

    @Override
    protected void method_5693() {}

    @Override
    protected void method_5749(class_2487 tag) { health = tag.method_10583("Health"); }

    @Override
    protected void method_5652(class_2487 tag) { tag.method_10548("Health", health); }

    @Override
    public void method_5773() {
        // A dead entity is removed at once as killed, without the death ticks Minecraft runs
        // before removal.
        if (method_29504()) {
            method_5650(class_5529.field_26998);
            return;
        }
        effects.values().removeIf(e -> !e.tick(this) && !method_37908().field_9236);
        if (!useItem.method_7960()) {
            useItem.method_7909().method_7852(method_37908(), this, useItem, useItemRemaining);
            if (--useItemRemaining == 0 && !method_37908().field_9236) method_6040();
        }
    }

    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = health; }
    public boolean method_29504() { return health <= 0; }
    public class_1282 method_6081() { return lastHurtBy; }

    /** hurt. */
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_29504()) return false;
        method_6074(source, amount);
        return true;
    }

    /** actuallyHurt. */
    protected void method_6074(class_1282 source, float amount) {
        lastHurtBy = source;
        // Only the magic step is applied; the armour points, absorption hearts and hurt cooldown
        // of Minecraft's damage are skipped.
        amount = method_6132(source, amount);
        health = Math.max(0, health - amount);
    }

    /** getDamageAfterMagicAbsorb: Resistance takes 20% a level, then the armour's protection enchantments. */
    protected float method_6132(class_1282 source, float amount) {
        class_1293 resistance = method_6112(class_1294.field_5907);
        // Resistance and protection ignore the damage type here, whereas Minecraft skips them for
        // types tagged to bypass them.
        if (resistance != null) amount = Math.max(amount * (25 - (resistance.method_5578() + 1) * 5) / 25f, 0);
        if (amount <= 0) return 0;
        int protection = class_1890.method_8219(method_5661(), source);
        if (protection > 0) amount *= 1 - Math.min(protection, 20) / 25f;
        return amount;
    }

    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }
    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
    public boolean method_6092(class_1293 instance) { return method_37222(instance, null); }

    /** addEffect(instance, source). */
    public boolean method_37222(class_1293 instance, class_1297 source) {
        if (!method_6049(instance)) return false;
        class_1293 old = effects.get(instance.method_5579());
        if (old == null) {
            effects.put(instance.method_5579(), instance);
            method_6020(instance, source);
            return true;
        }
        // An existing effect only takes a longer duration; Minecraft would also take a higher
        // amplifier.
        return old.update(instance);
    }

    /** canBeAffected. */
    public boolean method_6049(class_1293 instance) { return true; }

    /** onEffectAdded. */
    protected void method_6020(class_1293 instance, class_1297 source) {}

    public double method_26825(class_1320 attribute) {
        // Main-hand modifiers are all added as flat amounts, whatever their operation, and armour
        // is not read, unlike Minecraft's attribute map.
        double value = attributeBase.getOrDefault(attribute, attribute.base());
        for (class_1322 m : method_6047().method_7960() ? List.<class_1322>of()
                : method_6047().method_7909().method_7844(class_1304.field_6173).get(attribute)) value += m.amount();
        return value;
    }

    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

    /** getArmorSlots. */
    public Iterable<class_1799> method_5661() {
        return List.of(method_6118(class_1304.field_6166), method_6118(class_1304.field_6172), method_6118(class_1304.field_6174), method_6118(class_1304.field_6169));
    }

    public class_1306 method_6068() { return class_1306.field_6183; }
    public class_5819 method_6051() { return field_5974; }

    public void method_20236(class_1268 hand) {}
    public void method_20235(class_1304 slot) {}

    /** startUsingItem. */
    public void method_6019(class_1268 hand) {
        useItem = method_5998(hand);
        useItemRemaining = useItem.method_7909().method_7881(useItem);
        usedHand = hand;
    }

    public boolean method_6115() { return !useItem.method_7960(); }
    public class_1799 method_6030() { return useItem; }
    public class_1268 method_6058() { return usedHand; }
    public int method_6048() { return method_6115() ? useItem.method_7909().method_7881(useItem) - useItemRemaining : 0; }
    public boolean method_6039() { return method_6115() && useItem.method_7909().method_7853(useItem) == class_1839.field_8949; }

    public void method_6021() {
        useItem = class_1799.field_8037;
        useItemRemaining = 0;
    }

    /** releaseUsingItem. */
    public void method_6075() {
        if (!useItem.method_7960()) useItem.method_7909().method_7840(useItem, method_37908(), this, useItemRemaining);
        method_6021();
    }

    /** completeUsingItem. */
    protected void method_6040() {
        if (!useItem.method_7960()) useItem.method_7909().method_7861(useItem, method_37908(), this);
        method_6021();
    }
}
