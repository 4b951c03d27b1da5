/*
 * Uses Fabric's loot table modification event to add extra, independent pools to chosen vanilla
 * chest tables. Each listed table gains a soul smithing template at its own chance, and a smaller
 * set also gains an enchanted book. Both lookups run for every table, so a table in both maps gets
 * two separate pools.
 */
package com.belvoria.felinewarfare.loot;

import com.belvoria.felinewarfare.registry.ModEnchantments;
import com.belvoria.felinewarfare.registry.ModItems;

import java.util.Map;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_109;
import net.minecraft.class_1802;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

/**
 * 在原版箱子掉落表中按概率注入灵魂锻造模板和附魔书
 */
public final class ModLootModifiers {
    private ModLootModifiers() {
    }

    /**
     * Each chest table maps to its drop chance. bastion_treasure, nether_bridge and ruined_portal
     * also appear in ENCHANTED_BOOK_TABLES, so a single chest from those tables can yield both
     * items.
     */
    private static final Map<class_2960, Float> SOUL_TEMPLATE_TABLES = Map.of(
            new class_2960("minecraft", "chests/bastion_treasure"),   0.30f,
            new class_2960("minecraft", "chests/bastion_other"),      0.20f,
            new class_2960("minecraft", "chests/bastion_bridge"),     0.20f,
            new class_2960("minecraft", "chests/nether_bridge"),      0.25f,
            new class_2960("minecraft", "chests/ruined_portal"),      0.15f
    );

    private static final Map<class_2960, Float> ENCHANTED_BOOK_TABLES = Map.of(
            new class_2960("minecraft", "chests/bastion_treasure"),   0.10f,
            new class_2960("minecraft", "chests/nether_bridge"),      0.08f,
            new class_2960("minecraft", "chests/ruined_portal"),      0.06f
    );

    public static void register() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Only built-in tables are changed, so tables from other sources are left as they are.
            if (!source.isBuiltin()) return;
            Float soulChance = SOUL_TEMPLATE_TABLES.get(id);
            if (soulChance != null) {
                // The pool rolls once and must pass the random chance check. For example, 0.30
                // gives a template in about 30% of bastion treasure chests, independent of the
                // table's other pools.
                tableBuilder.method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(soulChance))
                        .method_351(class_77.method_411(ModItems.SOUL_SMITHING_TEMPLATE)));
            }
            Float bookChance = ENCHANTED_BOOK_TABLES.get(id);
            if (bookChance != null) {
                tableBuilder.method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(bookChance))
                        .method_351(class_77.method_411(class_1802.field_8529)
                                .method_438(class_109.method_35520()
                                        .method_25992(ModEnchantments.CURSE_RESISTANCE)
                                        .method_25992(ModEnchantments.SURGE_RESISTANCE))));
            }
        });
    }
}
