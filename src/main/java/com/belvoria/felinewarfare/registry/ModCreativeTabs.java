/*
 * Registers three creative-tab groups, each with a translation key, an icon supplier and an
 * entry-listing lambda, then builds each one with method_47324. The icon and entry lambdas read
 * ModItems and ModPotions only when they run, not while this class initializes, so this class does
 * not depend on those classes being loaded first. The effects tab is filled with stacks from
 * cursePotion rather than with plain items.
 */
package com.belvoria.felinewarfare.registry;

import com.belvoria.felinewarfare.FelineWarfare;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public final class ModCreativeTabs {
    private ModCreativeTabs() {}

    public static final class_1761 ESI_TAB = class_2378.method_10230(class_7923.field_44687,
            FelineWarfare.id("esi_tab"), FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.feline_warfare.esi_tab"))
                    .method_47320(() -> ModItems.SCOURGE_STAFF.method_7854())
                    .method_47317((context, entries) -> {
                        entries.method_45421(ModItems.SCOURGE_STAFF);
                        entries.method_45421(ModItems.BANE_STAFF);
                        entries.method_45421(ModItems.MANA_CORE);
                        entries.method_45421(ModItems.STAFF_HEAD);
                        entries.method_45421(ModItems.STAFF_HANDLE);
                        entries.method_45421(ModItems.SOUL_INGOT);
                        entries.method_45421(ModItems.SOUL_SMITHING_TEMPLATE);
                    }).method_47324());

    public static final class_1761 BLOCKS_TAB = class_2378.method_10230(class_7923.field_44687,
            FelineWarfare.id("blocks_tab"), FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.feline_warfare.blocks_tab"))
                    .method_47320(() -> ModItems.LIT_SOUL.method_7854())
                    .method_47317((context, entries) -> {
                        entries.method_45421(ModItems.LIT_SOUL);
                        entries.method_45421(ModItems.LIT_SOIL);
                        entries.method_45421(ModItems.CONDENSED_SOUL);
                        entries.method_45421(ModItems.SOUL_ESSENCE);
                    }).method_47324());

    public static final class_1761 EFFECTS_TAB = class_2378.method_10230(class_7923.field_44687,
            FelineWarfare.id("effects_tab"), FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("itemGroup.feline_warfare.effects_tab"))
                    .method_47320(() -> cursePotion(class_1802.field_8574))
                    .method_47317((context, entries) -> {
                        // Each call to cursePotion builds a new stack, so the icon supplier and
                        // these three entries never share one. The three differ only in the
                        // class_1802 item passed in.
                        entries.method_45420(cursePotion(class_1802.field_8574));
                        entries.method_45420(cursePotion(class_1802.field_8436));
                        entries.method_45420(cursePotion(class_1802.field_8150));
                    }).method_47324());

    /**
     * Wraps a fresh stack of the given item with ModPotions.CURSE via class_1844.method_8061. It
     * then writes the int 5220459 under "CustomPotionColor" in the compound returned by
     * method_7948 and returns the stack. It supplies the effects tab's icon and all three of its
     * entries.
     */
    private static class_1799 cursePotion(class_1792 potionItem) {
        class_1799 stack = class_1844.method_8061(new class_1799(potionItem), ModPotions.CURSE);
        stack.method_7948().method_10569("CustomPotionColor", 5220459);
        return stack;
    }

    /**
     * Has no body; calling it forces this class to initialize, which registers the three tabs.
     */
    public static void register() {}
}
