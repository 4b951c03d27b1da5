/*
 * Checks the mod's fixed content on the host: the glow, particles and shapes of the two lit
 * blocks, the curse effect's category, colour and server-only particles, and the level limit and
 * costs of the two resistance enchantments.
 */
package com.belvoria.felinewarfare;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvoria.felinewarfare.registry.ModBlocks;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModEnchantments;
import com.belvoria.felinewarfare.registry.ModParticles;

import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_238;
import net.minecraft.class_3726;
import net.minecraft.class_4081;
import net.minecraft.class_5819;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class ContentTest {
    private final Host host = new Host();

    @Test
    void litBlocksGlowAndGiveOffRisingParticles() {
        class_2338 pos = new class_2338(3, 10, -2);
        for (class_2248 block : new class_2248[] {ModBlocks.LIT_SOUL, ModBlocks.LIT_SOIL}) {
            // Both blocks give light level 7 from their default state.
            assertEquals(7, block.method_9564().method_26213());
            class_638 client = new class_638();
            // Seed 1 makes the count repeatable; 200 calls land between 70 and 130 particles, so a
            // particle comes from only some of the calls.
            class_5819 random = class_5819.method_43049(1);
            for (int i = 0; i < 200; i++) block.method_9496(block.method_9564(), client, pos, random);
            assertTrue(client.particles.size() > 70 && client.particles.size() < 130);
            for (var p : client.particles) {
                assertEquals(class_2398.field_23114, p.type());
                // Each particle starts at height 11.0, one above the block at 10, inside the
                // block's column from 3 to 4, and drifts up at 0.02.
                assertEquals(11.0, p.pos().field_1351);
                assertTrue(p.pos().field_1352 >= 3 && p.pos().field_1352 < 4);
                assertEquals(0.02, p.delta().field_1351);
            }
        }
        class_238 box = ModBlocks.LIT_SOUL.method_9549(ModBlocks.LIT_SOUL.method_9564(), host.level, pos, class_3726.EMPTY).method_1107();
        // LIT_SOUL's shape box has field_1325 at 0.875, two sixteenths short of the 1.0 that
        // LIT_SOIL has.
        assertEquals(0.875, box.field_1325);
        assertEquals(1.0, box.field_1320);
        assertEquals(1.0, ModBlocks.LIT_SOIL.method_9549(ModBlocks.LIT_SOIL.method_9564(), host.level, pos, class_3726.EMPTY).method_1107().field_1325);
    }

    @Test
    void curseIsHarmfulAndSometimesSendsAParticle() {
        assertEquals(class_4081.field_18272, ModEffects.CURSE.method_18792());
        assertEquals(0x4FA86B, ModEffects.CURSE.method_5556());
        class_1309 mob = host.mob(2);
        mob.method_6092(new class_1293(ModEffects.CURSE, 200, 0));
        host.tick(200);
        // 200 ticks of a 200-tick curse send between 15 and 45 curse particles through the server
        // level, and the effect is gone at the end.
        long sent = host.level.particles.stream().filter(p -> p.type() == ModParticles.CURSE).count();
        assertTrue(sent > 15 && sent < 45, "sent " + sent);
        assertFalse(mob.method_6059(ModEffects.CURSE));

        class_638 client = new class_638();
        class_1309 shown = net.minecraft.class_1299.field_6051.method_5883(client);
        client.method_8649(shown);
        shown.method_6092(new class_1293(ModEffects.CURSE, 50, 0));
        for (int i = 0; i < 50; i++) client.tick();
        // The same curse on an entity in a client world adds nothing to that world's particles, so
        // they come only from the server side.
        assertTrue(client.particles.isEmpty());
    }

    @Test
    void resistanceEnchantmentsGoOnArmourUpToLevelFive() {
        for (class_1887 e : new class_1887[] {ModEnchantments.CURSE_RESISTANCE, ModEnchantments.SURGE_RESISTANCE}) {
            assertEquals(class_1886.field_9068, e.category);
            assertArrayEquals(new class_1304[] {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}, e.slots);
            assertEquals(5, e.method_8183());
            // Minimum costs of 5 at level 1 and 37 at level 5 fit 5 + 8 × (level - 1); the maximum
            // of 29 at level 3 is 8 more than that formula's 21.
            assertEquals(5, e.method_8182(1));
            assertEquals(37, e.method_8182(5));
            assertEquals(29, e.method_20742(3));
        }
    }
}
