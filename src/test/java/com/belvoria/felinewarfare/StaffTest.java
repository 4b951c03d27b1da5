/*
 * Drives the two staffs in a Host world, from charging by holding use through release to the shot
 * projectile, durability loss, cooldown, use stat and sounds. It also checks melee attribute
 * values and the curse on hit, tooltips with and without shift, and anvil repair with soul items.
 * The helpers build the situations: a player who has held use for some ticks, the projectiles in
 * the world, tooltip lines under a chosen shift state, and damaged stacks.
 */
package com.belvoria.felinewarfare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.entity.SurgeProjectileEntity;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModItems;
import com.belvoria.felinewarfare.registry.ModSounds;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1706;
import net.minecraft.class_1734;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_437;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class StaffTest {
    private final Host host = new Host();

    /** A player that has held use on a staff for the given ticks. */
    private class_3222 charged(class_1792 staff, int ticks) {
        class_3222 player = host.player(0.5, staff);
        // Turned to -90 before use. The release test relies on this turn for the shot's velocity
        // to lie wholly on +x.
        player.method_36456(-90);
        // Use must answer "consume" for the hold to start; the following ticks then count as
        // charge.
        assertEquals("consume", player.useItem(class_1268.field_5808).result());
        host.tick(ticks);
        return player;
    }

    private List<SurgeProjectileEntity> projectiles() {
        // Scans all entities in the world's list order, so get(0) below is the first projectile
        // added.
        return host.level.entities.stream().filter(e -> e instanceof SurgeProjectileEntity).map(e -> (SurgeProjectileEntity) e).toList();
    }

    @Test
    void chargingPlaysTheDoneSoundOnceAndNotOnCooldown() {
        // After 20 ticks of holding, the done sound has not been recorded yet. Ten ticks later it
        // has been recorded exactly once, and the player is still using the staff.
        class_3222 player = charged(ModItems.SCOURGE_STAFF, 20);
        assertEquals(0, Host.sounds(host.level, ModSounds.STAFF_CHARGE_DONE));
        host.tick(10);
        assertEquals(1, Host.sounds(host.level, ModSounds.STAFF_CHARGE_DONE));
        assertTrue(player.method_6115());

        player.method_6021();
        // With a 60-tick cooldown on the staff, use answers "fail" and the player is not left
        // using the item.
        player.method_7357().method_7906(ModItems.SCOURGE_STAFF, 60);
        assertEquals("fail", player.useItem(class_1268.field_5808).result());
        assertFalse(player.method_6115());
    }

    @Test
    void releaseAfterChargeShootsTheStaffsSurge() {
        class_3222 player = charged(ModItems.BANE_STAFF, 20);
        player.method_6075();
        SurgeProjectileEntity shot = projectiles().get(0);
        assertEquals(3, shot.getSurgeLevel());
        assertEquals(SurgeType.BANE, shot.getSurgeType());
        // The speed is 1.5 and all of it lies on x: sqrt(1.5²) = 1.5.
        assertEquals(1.5, Math.sqrt(shot.method_18798().method_1026(shot.method_18798())), 1e-6);
        assertEquals(1.5, shot.method_18798().field_1352, 1e-6);
        assertEquals(1, Host.sounds(host.level, class_3417.field_14858));
        int lost = player.method_6047().method_7919();
        // Durability loss on release may be 1 or 2, so the test accepts either.
        assertTrue(lost == 1 || lost == 2);
        // The cooldown reads 1 right after release and has ended once 60 ticks have passed. The
        // use stat counts one release.
        assertEquals(1f, player.method_7357().method_7905(ModItems.BANE_STAFF, 0));
        host.tick(60);
        assertFalse(player.method_7357().method_7904(ModItems.BANE_STAFF));
        assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(ModItems.BANE_STAFF)));
    }

    @Test
    void releaseBeforeChargeDoesNothing() {
        // Nineteen ticks is one short of the 20 the other tests hold. Release then spawns nothing,
        // costs no durability, sets no cooldown and records no stat at all.
        class_3222 player = charged(ModItems.SCOURGE_STAFF, 19);
        player.method_6075();
        assertTrue(projectiles().isEmpty());
        assertEquals(0, player.method_6047().method_7919());
        assertFalse(player.method_7357().method_7904(ModItems.SCOURGE_STAFF));
        assertTrue(player.stats.isEmpty());
    }

    @Test
    void cooldownEndPlaysTheReadySoundOnce() {
        class_3222 player = charged(ModItems.SCOURGE_STAFF, 20);
        player.method_6075();
        // The ready sound is absent 59 ticks after release and recorded once by tick 79.
        host.tick(59);
        assertEquals(0, Host.sounds(host.level, ModSounds.STAFF_COOLDOWN_UP));
        host.tick(20);
        assertEquals(1, Host.sounds(host.level, ModSounds.STAFF_COOLDOWN_UP));
    }

    @Test
    void meleeHitsUseTheStaffModifiersAndBaneCurses() {
        class_3222 player = host.player(0.5, ModItems.SCOURGE_STAFF);
        // Holding the scourge staff, both attributes read 2.0. Swapping to the bane staff later
        // makes field_23722 read 0.0.
        assertEquals(2.0, player.method_26825(class_5134.field_23721));
        assertEquals(2.0, player.method_26825(class_5134.field_23722));
        class_1309 mob = host.mob(1.5);
        player.method_7324(mob);
        // The melee hit leaves the mob at 18 and costs the staff one point of durability. It gives
        // no curse.
        assertEquals(18f, mob.method_6032());
        assertEquals(1, player.method_6047().method_7919());
        assertFalse(mob.method_6059(ModEffects.CURSE));

        player.method_5673(net.minecraft.class_1304.field_6173, new class_1799(ModItems.BANE_STAFF));
        assertEquals(0.0, player.method_26825(class_5134.field_23722));
        player.method_7324(mob);
        // A melee hit with the bane staff applies the curse for 140 ticks.
        assertEquals(140, mob.method_6112(ModEffects.CURSE).method_5584());
    }

    private static List<String> tooltip(class_1792 item, boolean shift) {
        // shiftDown is static and is not reset afterwards, so every call sets it explicitly.
        class_437.shiftDown = shift;
        return new class_1799(item).method_7950(null, class_1836.NORMAL).stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipDescribesTheSurgeWithShiftAndBaneCursesAfterDamage() {
        assertEquals("Hold right click to create a level 2 Surge that Knockbacks foes", tooltip(ModItems.SCOURGE_STAFF, true).get(1));
        List<String> bane = tooltip(ModItems.BANE_STAFF, true);
        assertEquals("Hold right click to create a level 3 Surge that Curses foes", bane.get(1));
        assertEquals(List.of(" 2 Attack Damage", class_2561.translate("tooltip.feline_warfare.bane_curse")), bane.subList(3, 5));
        List<String> plain = tooltip(ModItems.SCOURGE_STAFF, false);
        assertEquals(class_2561.translate("tooltip.feline_warfare.shift_info"), plain.get(1));
        assertFalse(plain.contains(class_2561.translate("tooltip.feline_warfare.bane_curse")));
        assertFalse(plain.get(1).startsWith("tooltip."));
    }

    private static class_1799 damaged(class_1792 item, int damage) {
        class_1799 stack = new class_1799(item);
        // A fresh stack with its damage value set to the given amount.
        stack.method_7974(damage);
        return stack;
    }

    @Test
    void anvilRepairsStaffsWithSoulItemsAndRefusesMending() {
        class_1706 anvil = new class_1706();
        // Soul essence repairs 23 of 300 damage at a cost of 1. Condensed soul repairs 281 at a
        // cost of 4. Condensed soul on a bane staff with only 10 damage leaves 0, not a negative
        // value.
        assertEquals(300 - 23, anvil.combine(damaged(ModItems.SCOURGE_STAFF, 300), new class_1799(ModItems.SOUL_ESSENCE)).method_7919());
        assertEquals(1, anvil.field_7770.method_17407());
        assertEquals(300 - 281, anvil.combine(damaged(ModItems.SCOURGE_STAFF, 300), new class_1799(ModItems.CONDENSED_SOUL)).method_7919());
        assertEquals(4, anvil.field_7770.method_17407());
        assertEquals(0, anvil.combine(damaged(ModItems.BANE_STAFF, 10), new class_1799(ModItems.CONDENSED_SOUL)).method_7919());

        // Not a damaged staff: the anvil's own rules, which repair nothing here.
        assertTrue(anvil.combine(new class_1799(ModItems.SCOURGE_STAFF), new class_1799(ModItems.SOUL_ESSENCE)).method_7960());
        // A damaged class_1802.field_8377 with soul essence also gives an empty result.
        assertTrue(anvil.combine(damaged(class_1802.field_8377, 300), new class_1799(ModItems.SOUL_ESSENCE)).method_7960());

        class_1799 mending = new class_1799(class_1802.field_8529);
        // A book holding class_1893.field_9101 at level 1.
        class_1890.method_8214(Map.of(class_1893.field_9101, 1), mending);
        // The staff refuses this book with an empty result and a cost of 0, while field_8377
        // accepts the same book.
        assertTrue(anvil.combine(damaged(ModItems.SCOURGE_STAFF, 300), mending).method_7960());
        assertEquals(0, anvil.field_7770.method_17407());
        assertFalse(anvil.combine(damaged(class_1802.field_8377, 300), mending).method_7960());

        // method_7878 accepts condensed soul for the staff but not the soul ingot.
        assertTrue(ModItems.BANE_STAFF.method_7878(new class_1799(ModItems.BANE_STAFF), new class_1799(ModItems.CONDENSED_SOUL)));
        assertFalse(ModItems.BANE_STAFF.method_7878(new class_1799(ModItems.BANE_STAFF), new class_1799(ModItems.SOUL_INGOT)));
    }

    @Test
    void takingACraftedStaffPlaysTheCraftSound() {
        class_3222 player = host.player(0.5, null);
        // A result slot over a one-slot inventory. Taking the staff head plays no craft sound,
        // while taking the bane staff plays it once.
        class_1734 slot = new class_1734(new class_1263(1));
        slot.method_7667(player, new class_1799(ModItems.STAFF_HEAD));
        assertEquals(0, Host.sounds(host.level, ModSounds.STAFF_CRAFT));
        slot.method_7667(player, new class_1799(ModItems.BANE_STAFF));
        assertEquals(1, Host.sounds(host.level, ModSounds.STAFF_CRAFT));
    }
}
