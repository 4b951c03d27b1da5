/*
 * Checks what loading the mod leaves behind. It looks at the feline_warfare entries in each
 * registry, the ore features a biome receives and their data files, and the items each creative
 * tab builds. It also checks the pools added to bastion loot tables, and how tracked curse attacks
 * are dropped on a server tick and cleared when a server stops. Each test builds its own Host
 * through the field, so launch and world set-up happen afresh every time.
 */
package com.belvoria.felinewarfare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvoria.felinewarfare.event.CurseRules;
import com.belvoria.felinewarfare.registry.ModCreativeTabs;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModEnchantments;
import com.belvoria.felinewarfare.registry.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents.LootTableSource;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_55;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * JUnit by default creates a new instance for each test method, so this runs once per test.
     */
    private final Host host = new Host();

    /**
     * Keeps ids whose namespace is exactly "feline_warfare" and returns their paths in the order
     * entries() yields them. The list comparisons below therefore fix the order as well as the
     * names.
     */
    private static List<String> ours(class_2378<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.method_12836().equals("feline_warfare")).map(class_2960::method_12832).toList();
    }

    @Test
    void loadingFillsTheRegistries() {
        // Here and for field_41178 only the count is pinned, not the names.
        assertEquals(8, ours(class_7923.field_41172).size());
        assertEquals(List.of("surge_shard", "curse"), ours(class_7923.field_41180));
        assertEquals(List.of("curse"), ours(class_7923.field_41174));
        assertEquals(List.of("curse_resistance", "surge_resistance"), ours(class_7923.field_41176));
        assertEquals(List.of("lit_soul", "condensed_soul", "lit_soil"), ours(class_7923.field_41175));
        assertEquals(List.of("surge_projectile", "surge"), ours(class_7923.field_41177));
        assertEquals(12, ours(class_7923.field_41178).size());
        assertEquals(List.of("curse"), ours(class_7923.field_41179));
        assertEquals(List.of("esi_tab", "blocks_tab", "effects_tab"), ours(class_7923.field_44687));
    }

    @Test
    void oreFeaturesGoToTheSoulSandValleyWithTheirDataFiles() {
        // Features come back in the order they were added, filtered by step and by each selector's
        // answer for this biome key.
        var keys = BiomeModifications.featuresFor(class_1972.field_22076, class_2893.class_2895.field_13176);
        assertEquals(List.of("lit_soul_ore", "lit_soul_ore_rare", "lit_soil_ore", "lit_soil_ore_rare"),
                keys.stream().map(k -> k.method_29177().method_12832()).toList());
        // Each placed feature file names a configured feature id in its "feature" field. Only the
        // path part of that id is used to find the configured feature file.
        for (var key : keys) {
            var placed = class_5455.readJson("data/feline_warfare/worldgen/placed_feature/" + key.method_29177().method_12832() + ".json");
            var feature = new class_2960(placed.get("feature").getAsString());
            assertNotNull(class_5455.readJson("data/feline_warfare/worldgen/configured_feature/" + feature.method_12832() + ".json"));
        }
        // A key made from "plains" gets nothing, so the selector matches by key rather than
        // accepting every biome.
        assertTrue(BiomeModifications.featuresFor(class_5321.method_29179(class_7924.field_41236, new class_2960("plains")),
                class_2893.class_2895.field_13176).isEmpty());
    }

    @Test
    void creativeTabsListTheirContents() {
        // List equality fixes the order of the tab's items as well as which items it holds.
        assertEquals(List.of(ModItems.SCOURGE_STAFF, ModItems.BANE_STAFF, ModItems.MANA_CORE, ModItems.STAFF_HEAD, ModItems.STAFF_HANDLE,
                ModItems.SOUL_INGOT, ModItems.SOUL_SMITHING_TEMPLATE), ModCreativeTabs.ESI_TAB.buildContents().stream().map(class_1799::method_7909).toList());
        assertEquals(List.of(ModItems.LIT_SOUL, ModItems.LIT_SOIL, ModItems.CONDENSED_SOUL, ModItems.SOUL_ESSENCE),
                ModCreativeTabs.BLOCKS_TAB.buildContents().stream().map(class_1799::method_7909).toList());
        // Three potion items, each of which must carry the curse potion id and the same
        // CustomPotionColor value.
        List<class_1799> potions = ModCreativeTabs.EFFECTS_TAB.buildContents();
        assertEquals(List.of(class_1802.field_8574, class_1802.field_8436, class_1802.field_8150), potions.stream().map(class_1799::method_7909).toList());
        for (class_1799 stack : potions) {
            assertEquals("feline_warfare:curse", stack.method_7969().method_10558("Potion"));
            assertEquals(5220459, stack.method_7969().method_10550("CustomPotionColor"));
        }
        assertEquals("Feline Warfare: Staffs", ModCreativeTabs.ESI_TAB.method_7737().getString());
    }

    @Test
    void bastionChestsGainTheirPoolsOnlyWhenBuiltIn() {
        // With source VANILLA, bastion_treasure gains exactly two pools.
        List<class_55.class_56> treasure = LootTableEvents.load(new class_2960("chests/bastion_treasure"), LootTableSource.VANILLA).pools;
        assertEquals(2, treasure.size());
        assertEquals(1, treasure.get(0).rolls.value());
        // The first pool has one roll, passes with probability 0.30 and gives the smithing
        // template.
        assertEquals(0.30f, treasure.get(0).condition.probability());
        assertEquals(ModItems.SOUL_SMITHING_TEMPLATE, treasure.get(0).entry.item);
        assertEquals(0.10f, treasure.get(1).condition.probability());
        var book = treasure.get(1).entry;
        // The book's function draws from these two enchantments. With seed 3 the result must hold
        // exactly one of them at a level from 1 to 5, so the test does not depend on which one the
        // seed picks.
        assertEquals(List.of(ModEnchantments.CURSE_RESISTANCE, ModEnchantments.SURGE_RESISTANCE), book.functions.get(0).enchantments);
        var levels = class_1890.method_8222(book.create(class_5819.method_43049(3)));
        assertTrue(levels.values().stream().allMatch(l -> l >= 1 && l <= 5) && levels.size() == 1);

        List<class_55.class_56> other = LootTableEvents.load(new class_2960("chests/bastion_other"), LootTableSource.VANILLA).pools;
        assertEquals(1, other.size());
        assertEquals(0.20f, other.get(0).condition.probability());
        // The same table loaded with source DATA_PACK gets no pools, and neither does a table
        // outside the bastion set such as simple_dungeon.
        assertTrue(LootTableEvents.load(new class_2960("chests/bastion_treasure"), LootTableSource.DATA_PACK).pools.isEmpty());
        assertTrue(LootTableEvents.load(new class_2960("chests/simple_dungeon"), LootTableSource.VANILLA).pools.isEmpty());
    }

    @Test
    void serverTicksDropStaleAttacksAndStoppingClearsThem() {
        // A mob in a second world, whose clock stays at 0 while this server's runs on.
        Host other = new Host();
        class_1309 cursed = other.mob(2), target = other.mob(3), second = other.mob(4);
        cursed.method_6092(new class_1293(ModEffects.CURSE, 600, 0));
        // Both records carry time 0 as their tick.
        CurseRules.trackAttack(target, cursed, 0);
        CurseRules.trackAttack(second, cursed, 0);
        // While the record stands, applying this effect to the attacked mob returns false.
        assertFalse(target.method_6092(new class_1293(class_1294.field_5899, 100, 0)));
        // A single tick of the other server is enough to drop the record, and the same effect then
        // applies.
        host.tick(1);
        assertTrue(target.method_6092(new class_1293(class_1294.field_5899, 100, 0)));

        // The record is tracked again, and stopping the server removes it with no tick in between.
        CurseRules.trackAttack(second, cursed, 0);
        other.server.stop();
        assertTrue(second.method_6092(new class_1293(class_1294.field_5899, 100, 0)));
    }
}
