/*
 * Creates and registers each item as a static field initializer: two StaffItem instances, three
 * class_1747 wrappers around ModBlocks fields, a ManaCoreItem and six plain items. Reading the
 * ModBlocks fields triggers that class's initialization first if it has not run, so the blocks
 * exist before their wrappers are built. ModCreativeTabs lists all of these fields except
 * CURSE_ICON in its tabs.
 */
package com.belvoria.felinewarfare.registry;

import com.belvoria.felinewarfare.FelineWarfare;
import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.item.ManaCoreItem;
import com.belvoria.felinewarfare.item.StaffItem;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class ModItems {
    private ModItems() {}

    public static final StaffItem SCOURGE_STAFF = register("scourge_staff",
            new StaffItem(2, SurgeType.SCOURGE, 60, 20, 2.0f, 2.0f,
                    new class_1792.class_1793().method_7895(375).method_7894(class_1814.field_8907)));

    /**
     * Differs from SCOURGE_STAFF only in the first int (3 against 2), the surge type, the last
     * float (0.0f against 2.0f), the method_7895 value (400 against 375) and the class_1814
     * constant.
     */
    public static final StaffItem BANE_STAFF = register("bane_staff",
            new StaffItem(3, SurgeType.BANE, 60, 20, 2.0f, 0.0f,
                    new class_1792.class_1793().method_7895(400).method_7894(class_1814.field_8903)));

    public static final class_1747 LIT_SOUL = register("lit_soul",
            new class_1747(ModBlocks.LIT_SOUL, new class_1792.class_1793()));

    public static final class_1747 LIT_SOIL = register("lit_soil",
            new class_1747(ModBlocks.LIT_SOIL, new class_1792.class_1793()));

    public static final ManaCoreItem MANA_CORE = register("mana_core", new ManaCoreItem(new class_1792.class_1793()));

    public static final class_1792 STAFF_HEAD = register("staff_head", new class_1792(new class_1792.class_1793()));

    public static final class_1792 STAFF_HANDLE = register("staff_handle", new class_1792(new class_1792.class_1793()));

    /**
     * SOUL_ESSENCE, SOUL_INGOT and SOUL_SMITHING_TEMPLATE are the only items whose settings call
     * method_24359.
     */
    public static final class_1792 SOUL_ESSENCE = register("soul_essence", new class_1792(new class_1792.class_1793().method_24359()));

    public static final class_1792 SOUL_INGOT = register("soul_ingot", new class_1792(new class_1792.class_1793().method_24359()));

    public static final class_1747 CONDENSED_SOUL = register("condensed_soul",
            new class_1747(ModBlocks.CONDENSED_SOUL, new class_1792.class_1793()));

    public static final class_1792 SOUL_SMITHING_TEMPLATE = register("soul_smithing_template", new class_1792(new class_1792.class_1793().method_24359()));

    public static final class_1792 CURSE_ICON = register("curse_icon", new class_1792(new class_1792.class_1793()));

    /**
     * Generic so that the returned value keeps the caller's subtype, which lets fields such as
     * SCOURGE_STAFF be typed StaffItem without a cast.
     */
    private static <T extends class_1792> T register(String name, T item) {
        return class_2378.method_10230(class_7923.field_41178, FelineWarfare.id(name), item);
    }

    public static void register() {}
}
