// Stand-in for Minecraft 1.20.1's Attributes: the attributes the mod reads and modifies.
package net.minecraft;

public final class class_5134 {
    public static final class_1320 field_23718 = new class_1320("Knockback Resistance", 0.0);
    public static final class_1320 field_23721 = new class_1320("Attack Damage", 1.0);
    public static final class_1320 field_23722 = new class_1320("Attack Knockback", 0.0);
}
