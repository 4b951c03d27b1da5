/*
 * Drives the curse and resistance rules on a server host. It checks how the two resistance
 * enchantments and the vanilla resistance effect scale surge damage and curse length. It also
 * checks how CurseRules refuses harmful effects from cursed attackers and grants the hidden
 * advancement for cursing back, and how EnchantmentHelperMixin hides enchantments from cursed
 * entities. The helpers build enchanted armour, fire one surge pulse and drop a curse splash
 * potion, each ticking the host as far as that needs.
 */
package com.belvoria.felinewarfare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvoria.felinewarfare.common.CurseContext;
import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.entity.SurgeEntity;
import com.belvoria.felinewarfare.entity.SurgeProjectileEntity;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModEnchantments;
import com.belvoria.felinewarfare.registry.ModItems;
import com.belvoria.felinewarfare.registry.ModPotions;
import com.belvoria.felinewarfare.registry.ModSounds;

import java.util.Map;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class CurseRulesTest {
    private final Host host = new Host();

    private static class_1799 enchanted(class_1799 stack, class_1887 enchantment, int level) {
        // The map is written onto the stack, and the same stack is returned so calls can nest.
        class_1890.method_8214(Map.of(enchantment, level), stack);
        return stack;
    }

    private class_1309 armoured(double x, class_1887 enchantment, int level) {
        class_1309 mob = host.mob(x);
        // The armour goes in slot field_6174, the slot that method_6118 reads back in the last
        // test.
        mob.method_5673(class_1304.field_6174, enchanted(new class_1799(class_1802.field_8058), enchantment, level));
        return mob;
    }

    /** Health lost to one pulse of a level 2 surge at x 2.5. */
    private float pulse(class_1309 mob, SurgeType type, float damage) {
        float before = mob.method_6032();
        SurgeEntity surge = new SurgeEntity(host.level, 2.5, 64, 0.5, 2, type, null);
        surge.setCustomDamage(damage);
        surge.setClean(true);
        host.level.method_8649(surge);
        // After the 16 ticks the surge is removed, so no later tick or pulse can strike the mob
        // again.
        host.tick(16);
        surge.method_31472();
        // Health lost already includes armour, enchantments and effects, which is what the callers
        // compare.
        return before - mob.method_6032();
    }

    /** A curse splash potion dropped from 2 blocks above the floor at x, landed after 3 ticks. */
    private void splashCurse(class_1309 thrower, double x) {
        class_1686 potion = new class_1686(host.level, thrower);
        potion.method_16940(class_1844.method_8061(new class_1799(class_1802.field_8436), ModPotions.CURSE));
        potion.method_5814(x, 66, 0.5);
        potion.method_18800(0, -1, 0);
        host.level.method_8649(potion);
        host.tick(3);
    }

    @Test
    void surgeResistanceCutsSurgeDamageAndResistanceCountsHalf() {
        class_1309 mob = armoured(3.5, ModEnchantments.SURGE_RESISTANCE, 3);
        // Surge resistance 3 cuts 8 damage to 5.6, a 30% cut, or 10% per level.
        assertEquals(5.6f, pulse(mob, SurgeType.BANE, 8), 1e-4);
        class_1309 resisting = host.mob(3.5);
        resisting.method_6092(new class_1293(class_1294.field_5907, 1000, 0));
        // Resistance at amplifier 0 cuts the 10-point pulse only to 9, a 10% cut, half its usual
        // 20%.
        assertEquals(9f, pulse(resisting, SurgeType.SCOURGE, 10), 1e-4);
        host.player(0.5, null).method_7324(resisting);
        // The unarmed hit then costs a further 0.8, which fits 1 point of damage reduced by the
        // full 20%, so only surge damage gets the halved rate.
        assertEquals(9f + 0.8f, 20 - resisting.method_6032(), 1e-4);

        class_1309 immune = host.mob(3.5);
        immune.method_6092(new class_1293(class_1294.field_5907, 1000, 4));
        // Amplifier 4 would normally block everything; against the surge it blocks half, so 10
        // becomes 5.
        assertEquals(5f, pulse(immune, SurgeType.SCOURGE, 10), 1e-4);

        // Health goes back to 20 so the projectile's damage can be read as 20 minus health.
        mob.method_6033(20);
        SurgeProjectileEntity shot = new SurgeProjectileEntity(host.level, host.player(0.5, null), 3, SurgeType.BANE);
        shot.method_5814(2.0, 64.5, 0.5);
        // From x 2.0 at 1.5 per tick, the shot reaches the mob at 3.5 in the single tick that
        // follows.
        shot.method_18800(1.5, 0, 0);
        host.level.method_8649(shot);
        host.tick(1);
        // A direct hit from the level 3 BANE projectile costs 6.8 through surge resistance 3.
        assertEquals(20 - 6.8f, mob.method_6032(), 1e-4);
    }

    @Test
    void curseResistanceShortensCursesToAtLeastOneTick() {
        class_1309 mob = armoured(3.5, ModEnchantments.CURSE_RESISTANCE, 2);
        mob.method_6092(new class_1293(ModEffects.CURSE, 1200, 0));
        // Curse resistance 2 cuts 1200 ticks to 840: 30% off, or 15% per level.
        assertEquals(840, mob.method_6112(ModEffects.CURSE).method_5584());
        class_1309 warded = armoured(3.5, ModEnchantments.CURSE_RESISTANCE, 7);
        warded.method_6092(new class_1293(ModEffects.CURSE, 1200, 0));
        // At level 7 the cut would be 105%, which would leave no time, so the length stops at 1
        // tick.
        assertEquals(1, warded.method_6112(ModEffects.CURSE).method_5584());
        warded.method_6092(new class_1293(class_1294.field_5899, 1200, 0));
        // Only the curse is shortened; the other effect keeps its full 1200.
        assertEquals(1200, warded.method_6112(class_1294.field_5899).method_5584());
    }

    @Test
    void cursedAttackersInflictNoHarmfulEffects() {
        class_3222 player = host.player(0.5, ModItems.BANE_STAFF);
        class_1309 target = host.mob(1.5);
        player.method_6092(new class_1293(ModEffects.CURSE, 1200, 0));
        player.method_7324(target);
        // The cursed player's hit leaves no curse, yet the beneficial effect added next is still
        // accepted, as CurseRules.shouldBlockEffect only refuses harmful effects.
        assertFalse(target.method_6059(ModEffects.CURSE));
        assertTrue(target.method_6092(new class_1293(class_1294.field_5907, 100, 0)));
        // A fresh, uncursed player with the same staff does curse the target.
        host.player(0.5, ModItems.BANE_STAFF).method_7324(target);
        assertTrue(target.method_6059(ModEffects.CURSE));

        class_1309 thrower = host.mob(-3.5), near = host.mob(3.5);
        for (boolean cursed : new boolean[] {true, false}) {
            // The 3-tick curse lasts through the first splash's 3 ticks and has run out before the
            // second pass, so the thrower is cursed only in the first run.
            if (cursed) thrower.method_6092(new class_1293(ModEffects.CURSE, 3, 0));
            splashCurse(thrower, 3.5);
            assertEquals(!cursed, near.method_6059(ModEffects.CURSE));
        }
    }

    @Test
    void cursingBackYourCurserEarnsTheHiddenAdvancementOnce() {
        var advancement = host.server.method_3851().method_12896(new class_2960("feline_warfare", "cursing_the_curser"));
        // A curse splash potion at one's own feet curses oneself and earns nothing.
        class_3222 loner = host.player(6.5, null);
        // The thrower is both attacker and target here, which CurseRules.onCurseAdded skips, so no
        // curser is recorded and no sound plays.
        splashCurse(loner, 6.5);
        assertTrue(loner.method_6059(ModEffects.CURSE));
        assertFalse(loner.method_14236().isDone(advancement));
        assertEquals(0, Host.sounds(host.level, ModSounds.HIDDEN_ACHIEVEMENT));

        class_3222 first = host.player(0.5, ModItems.BANE_STAFF), second = host.player(1.5, ModItems.BANE_STAFF);
        class_3222 bystander = host.player(2.5, ModItems.BANE_STAFF);
        // second curses first, so second becomes first's curser.
        second.method_7324(first);
        // Each 141-tick wait lets the curse just given run out, so the next attacker is not cursed
        // and its curse is not refused.
        host.tick(141);
        // bystander curses second, so bystander becomes second's curser for now.
        bystander.method_7324(second);
        host.tick(141);
        // first curses second, and second is first's curser, so first earns the criterion; neither
        // second nor bystander cursed their own curser.
        first.method_7324(second);
        assertTrue(first.method_14236().isDone(advancement));
        assertFalse(second.method_14236().isDone(advancement) || bystander.method_14236().isDone(advancement));
        // The hidden sound goes only to first.
        assertEquals(first, host.level.sounds.stream().filter(s -> s.event() == ModSounds.HIDDEN_ACHIEVEMENT).findFirst().get().onlyTo());
        host.tick(141);
        // Cursing back again adds no second sound, since method_12878 no longer returns true for a
        // criterion already granted.
        first.method_7324(second);
        assertEquals(1, Host.sounds(host.level, ModSounds.HIDDEN_ACHIEVEMENT));

        // Stopping the server forgets who cursed whom.
        second.method_7324(bystander);
        // second has just cursed bystander; stopping the server clears CurseRules, so bystander
        // cursing second next earns nothing, where it otherwise would.
        host.server.stop();
        host.tick(141);
        bystander.method_7324(second);
        assertFalse(bystander.method_14236().isDone(advancement));
    }

    @Test
    void cursedEntitiesLoseTheirEnchantmentsButTheResistances() {
        class_1309 guarded = armoured(3.5, class_1893.field_9111, 4);
        guarded.method_5643(host.level.damageSource("generic", null), 10);
        // Protection level 4 cuts 10 generic damage to 8.4, a 16% cut.
        assertEquals(20 - 8.4f, guarded.method_6032(), 1e-4);
        guarded.method_6092(new class_1293(ModEffects.CURSE, 1200, 0));
        guarded.method_5643(host.level.damageSource("generic", null), 10);
        // Once cursed, the same armour gives no cut and the full 10 is lost, because
        // EnchantmentHelperMixin hides the enchantment from the iteration that sums protection.
        assertEquals(20 - 8.4f - 10, guarded.method_6032(), 1e-4);

        class_3222 miner = host.player(0.5, null);
        miner.method_5673(class_1304.field_6173, enchanted(new class_1799(class_1802.field_8377), class_1893.field_9130, 3));
        miner.field_13974.method_14266(new class_2338(0, 63, 0));
        // The level 3 enchantment on the held tool gives 4 drops from the block at 0,63,0.
        assertEquals(4, miner.field_13974.lastDrops);
        miner.method_6092(new class_1293(ModEffects.CURSE, 1200, 0));
        miner.field_13974.method_14266(new class_2338(1, 63, 0));
        // Once the miner is cursed, the same tool gives 1 drop, and the block at 1,63,0 is still
        // broken.
        assertEquals(1, miner.field_13974.lastDrops);
        assertTrue(host.level.method_8320(new class_2338(1, 63, 0)).method_26215());

        class_1799 armour = enchanted(new class_1799(class_1802.field_8058), ModEnchantments.SURGE_RESISTANCE, 3);
        // guarded is cursed, so with it as the context, direct reads are suppressed: the
        // whitelisted surge resistance still reads 3, while protection reads 0.
        CurseContext.set(guarded);
        assertEquals(3, class_1890.method_8225(ModEnchantments.SURGE_RESISTANCE, armour));
        assertEquals(0, class_1890.method_8225(class_1893.field_9111, guarded.method_6118(class_1304.field_6174)));
        // After the clear, reads see the stored protection level 4 again.
        CurseContext.clear();
        assertEquals(4, class_1890.method_8225(class_1893.field_9111, guarded.method_6118(class_1304.field_6174)));
    }
}
