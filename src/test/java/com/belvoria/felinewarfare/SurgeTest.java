/*
 * Spawns surge projectiles and surges directly, in the Host world and in a client world, and ticks
 * them. The test checks falling and lifetime, hits on mobs and on a raised shield, and bursting on
 * a top face versus sliding off a side. It also follows the spawned surge's damage, push, sounds
 * and placed block over its phases. Save behaviour is checked by copying an entity through its tag
 * and swapping the copy into the world. One owner player, created with the test, owns every shot
 * and surge.
 */
package com.belvoria.felinewarfare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.entity.SurgeEntity;
import com.belvoria.felinewarfare.entity.SurgeProjectileEntity;
import com.belvoria.felinewarfare.registry.ModEffects;
import com.belvoria.felinewarfare.registry.ModEntities;
import com.belvoria.felinewarfare.registry.ModParticles;
import com.belvoria.felinewarfare.registry.ModSounds;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

/** The surge projectile and the surge, in flight, on hitting, over their life and through a save. */
class SurgeTest {
    private final Host host = new Host();
    /**
     * Depends on host, which is declared before it, already being built.
     */
    private final class_3222 owner = host.player(0.5, null);

    private SurgeProjectileEntity shot(class_1937 level, SurgeType type, double x, double y, double dx, double dy) {
        // Bane shots get level 3 and every other type gets level 2, the same levels the staff
        // tests expect. z stays 0.5 and the velocity has no z part.
        SurgeProjectileEntity shot = new SurgeProjectileEntity(level, owner, type == SurgeType.BANE ? 3 : 2, type);
        shot.method_5814(x, y, 0.5);
        shot.method_18800(dx, dy, 0);
        level.method_8649(shot);
        return shot;
    }

    private List<SurgeEntity> surges() {
        return host.level.entities.stream().filter(e -> e instanceof SurgeEntity).map(e -> (SurgeEntity) e).toList();
    }

    private static <T extends class_1297> T reload(T entity, class_1299<T> type) {
        // The copy is made in the same level but not added to it. Callers remove the original and
        // add the copy themselves.
        T copy = type.method_5883(entity.method_37908());
        copy.method_5651(entity.method_5647(new class_2487()));
        return copy;
    }

    @Test
    void projectileFallsTrailsDustAndExpires() {
        // At x 50, y 100 there is no floor below or ahead, so nothing stops the shot.
        SurgeProjectileEntity shot = shot(host.level, SurgeType.SCOURGE, 50, 100, 0.1, 0);
        host.tick(2);
        // After two ticks the vertical speed is -0.12, a pull of 0.06 per tick.
        assertEquals(-0.12, shot.method_18798().field_1351, 1e-6);
        // Still alive after 200 ticks and removed on tick 201.
        host.tick(198);
        assertFalse(shot.method_31481());
        host.tick(1);
        assertTrue(shot.method_31481());

        class_638 client = new class_638();
        shot(client, SurgeType.SCOURGE, 50, 100, 0, 0);
        client.tick();
        // On the client world, one tick of a still shot adds three particles of type class_2390.
        assertEquals(3, client.particles.stream().filter(p -> p.type() instanceof class_2390).count());
    }

    @Test
    void projectileHitsAMobThenASurgeSpawns() {
        class_1309 mob = host.mob(3.5);
        // Starting at x 2.0 with 1.5 per tick, the shot reaches the mob at 3.5 within one tick.
        SurgeProjectileEntity shot = shot(host.level, SurgeType.BANE, 2.0, 64.5, 1.5, 0);
        host.tick(1);
        assertEquals(12f, mob.method_6032());
        assertEquals("feline_warfare.surge_projectile", mob.method_6081().method_48792().msgId());
        assertEquals(1200, mob.method_6112(ModEffects.CURSE).method_5584());
        assertEquals(1, Host.sounds(host.level, ModSounds.SURGE_HIT));
        // The surge appears at x 2.9, short of the mob's x of 3.5.
        assertEquals(2.9, surges().get(0).method_23317(), 1e-6);
        assertTrue(shot.method_31481());

        // At 5 health the mob dies from the scourge shot, and the kill sound is recorded once.
        mob.method_6033(5);
        shot(host.level, SurgeType.SCOURGE, 2.0, 64.5, 1.5, 0);
        host.tick(1);
        assertTrue(mob.method_29504());
        assertEquals(1, Host.sounds(host.level, ModSounds.SURGE_KILL));
    }

    @Test
    void aFacingShieldBlocksTheProjectile() {
        class_3222 player = host.player(3.5, class_1802.field_8255);
        player.method_5847(-90);
        // Turned to -90 and using the held class_1802.field_8255, so it faces the shot coming in
        // along -x.
        player.useItem(class_1268.field_5808);
        SurgeProjectileEntity shot = shot(host.level, SurgeType.BANE, 5.5, 64.5, -1.5, 0);
        host.tick(1);
        assertEquals(20f, player.method_6032());
        // The block leaves health at 20, puts field_8255 on a cooldown of about 1 (within 0.02),
        // ends the use and plays field_15239 once.
        assertEquals(1f, player.method_7357().method_7905(class_1802.field_8255, 0), 0.02);
        assertFalse(player.method_6115());
        assertEquals(1, Host.sounds(host.level, class_3417.field_15239));
        // The shot is not spent. Its vertical speed is 0.05 - 0.06, and no surge spawns.
        assertEquals(0.05 - 0.06, shot.method_18798().field_1351, 1e-6);
        assertFalse(shot.method_31481());
        assertTrue(surges().isEmpty());

        // Turned away, the shield is no use.
        player.method_5847(90);
        player.useItem(class_1268.field_5808);
        shot(host.level, SurgeType.BANE, 5.5, 64.5, -1.5, 0);
        host.tick(1);
        // Turned to 90, the same shot hits, and health drops to 12.
        assertEquals(12f, player.method_6032());

        // Blocked on a step, saved and loaded as it falls, the shot drops onto the player stepping down:
        // it hurts no one and is spent.
        host.level.method_8652(new class_2338(3, 64, 0), class_2246.field_10340.method_9564(), 3);
        player.method_5814(3.5, 65, 0.5);
        player.method_5847(-90);
        player.useItem(class_1268.field_5808);
        // The shot starts on the raised row at y 66.5, so the player standing at y 65 blocks it.
        shot = shot(host.level, SurgeType.BANE, 5.5, 66.5, -1.5, 0);
        host.tick(1);
        SurgeProjectileEntity copy = reload(shot, ModEntities.SURGE_PROJECTILE);
        // The original is removed before the copy is added, so only one projectile from this shot
        // exists.
        host.level.entities.remove(shot);
        host.level.method_8649(copy);
        player.method_5814(5.5, 64, 0.5);
        // The player has moved under the falling copy. After five ticks health is still 12 and the
        // copy is gone, so the blocked state survived the save.
        host.tick(5);
        assertEquals(12f, player.method_6032());
        assertTrue(copy.method_31481());
    }

    @Test
    void projectileBurstsOnTopFacesAndSlidesOffSides() {
        // Fired straight down onto the floor top.
        SurgeProjectileEntity shot = shot(host.level, SurgeType.BANE, 2.5, 64.5, 0, -1);
        host.tick(1);
        SurgeEntity surge = surges().get(0);
        // The surge sits at y 64.0, on top of the floor at 63. It takes the shot's level, type and
        // owner UUID.
        assertEquals(64.0, surge.method_23318(), 1e-6);
        assertEquals(3, surge.getSurgeLevel());
        assertEquals(SurgeType.BANE, surge.getSurgeType());
        assertEquals(owner.method_5667(), surge.method_5647(new class_2487()).method_25926("Owner"));
        // The first particle record holds 18 particles.
        assertEquals(18, host.level.particles.get(0).count());
        assertTrue(shot.method_31481());

        // A wall block at x 5 in the shot's path.
        host.level.method_8652(new class_2338(5, 64, 0), class_2246.field_10340.method_9564(), 3);
        shot = shot(host.level, SurgeType.SCOURGE, 4.5, 64.5, 1, 0.2);
        host.tick(1);
        // Moving +x from 4.5, the shot ends at x 4.4 and y 64.4 with no x speed and a vertical
        // speed of -0.16. It stays alive, and the surge count is still the single one from the
        // first shot.
        assertEquals(4.4, shot.method_23317(), 1e-6);
        assertEquals(64.4, shot.method_23318(), 1e-6);
        assertEquals(0, shot.method_18798().field_1352);
        assertEquals(-0.16, shot.method_18798().field_1351, 1e-6);
        assertFalse(shot.method_31481());
        assertEquals(1, surges().size());
    }

    @Test
    void projectileKeepsLevelAndTypeThroughASave() {
        // Copied right after spawning, before any tick.
        SurgeProjectileEntity copy = reload(shot(host.level, SurgeType.BANE, 50, 100, 0, 0), ModEntities.SURGE_PROJECTILE);
        assertEquals(3, copy.getSurgeLevel());
        assertEquals(SurgeType.BANE, copy.getSurgeType());
        assertEquals(owner, copy.method_24921());
    }

    private SurgeEntity surge(class_1937 level, SurgeType type) {
        // Every surge from this helper is level 2 at 2.5, 64, 0.5.
        SurgeEntity surge = new SurgeEntity(level, 2.5, 64, 0.5, 2, type, owner);
        level.method_8649(surge);
        return surge;
    }

    @Test
    void scourgeSurgeLivesPulsesAndPushesForItsPhases() {
        owner.method_5814(2.5, 64, 0.5);
        // The mob beside the surge starts at 100 health, with field_23718 set to a base of 0.4. A
        // second mob stands at 7.5.
        class_1309 mob = host.mob(3.5), far = host.mob(7.5);
        mob.method_6033(100);
        mob.attributeBase.put(class_5134.field_23718, 0.4);
        SurgeEntity surge = surge(host.level, SurgeType.SCOURGE);
        host.tick(1);
        // After one tick the block at the surge's cell reports 11 from method_26213, and the start
        // sound has been recorded.
        assertEquals(11, host.level.method_8320(new class_2338(2, 64, 0)).method_26213());
        assertEquals(1, Host.sounds(host.level, ModSounds.SURGE_START));
        host.tick(15);
        // By tick 16 the mob has lost 7 health to damage named "feline_warfare.surge" and has 0.6
        // speed on x.
        assertEquals(93f, mob.method_6032());
        assertEquals("feline_warfare.surge", mob.method_6081().method_48792().msgId());
        assertEquals(0.6, mob.method_18798().field_1352, 1e-6);
        host.tick(49);
        // By tick 65 the mob is at 72: 28 lost = 4 hits × 7, matching four hit sounds and two loop
        // sounds. The owner and the mob at 7.5 are untouched.
        assertEquals(72f, mob.method_6032());
        assertEquals(4, Host.sounds(host.level, ModSounds.SURGE_HIT));
        assertEquals(2, Host.sounds(host.level, ModSounds.SURGE_LOOP));
        assertEquals(20f, owner.method_6032());
        assertEquals(20f, far.method_6032());
        assertFalse(surge.method_31481());
        // Alive at tick 65 and removed at tick 66, after which the block at its cell is air.
        host.tick(1);
        assertTrue(surge.method_31481());
        assertTrue(host.level.method_8320(new class_2338(2, 64, 0)).method_26215());
    }

    @Test
    void baneCursesCleanSparesAndCustomDamageReplaces() {
        class_1309 mob = host.mob(3.5);
        SurgeEntity bane = surge(host.level, SurgeType.BANE);
        host.tick(16);
        // After 16 ticks the bane surge leaves the mob at 12 with a curse of 1200 ticks, and gives
        // no push on x.
        assertEquals(12f, mob.method_6032());
        assertEquals(1200, mob.method_6112(ModEffects.CURSE).method_5584());
        assertEquals(0, mob.method_18798().field_1352);

        bane.method_31472();
        class_1309 other = host.mob(3.5);
        SurgeEntity clean = surge(host.level, SurgeType.SCOURGE);
        // Clean with custom damage 5, the scourge surge leaves the new mob at 15 and pushes it not
        // at all, although scourge pushes otherwise.
        clean.setClean(true);
        clean.setCustomDamage(5);
        host.tick(16);
        assertEquals(15f, other.method_6032());
        assertEquals(0, other.method_18798().field_1352);
    }

    @Test
    void clientSurgeSpawnsShardsWhileActive() {
        class_638 client = new class_638();
        surge(client, SurgeType.SCOURGE);
        // No particles through 15 client ticks. On the 16th, six surge shard particles appear, the
        // same tick the first server hit lands.
        for (int i = 0; i < 15; i++) client.tick();
        assertTrue(client.particles.isEmpty());
        client.tick();
        assertEquals(6, client.particles.stream().filter(p -> p.type() == ModParticles.SURGE_SHARD).count());
    }

    @Test
    void surgeKeepsItsStateThroughASave() {
        SurgeEntity surge = surge(host.level, SurgeType.BANE);
        surge.setCustomDamage(4);
        surge.setClean(true);
        host.tick(16);
        // The mob is spawned only after the first 16 ticks.
        class_1309 mob = host.mob(3.5);
        // The chunk unloads: the surge leaves the level as it is, and comes back from its tag.
        SurgeEntity copy = reload(surge, ModEntities.SURGE);
        host.level.entities.remove(surge);
        host.level.method_8649(copy);
        host.tick(10);
        // Ten ticks after the swap the copy has taken 4 health, its custom damage, and given no
        // curse because it is clean. It keeps level 2 and type BANE.
        assertEquals(16f, mob.method_6032());
        assertFalse(mob.method_6059(ModEffects.CURSE));
        assertEquals(2, copy.getSurgeLevel());
        assertEquals(SurgeType.BANE, copy.getSurgeType());
        owner.method_5814(2.5, 64, 0.5);
        host.tick(10);
        // Standing beside it, the owner stays at 20, while the mob takes another 4.
        assertEquals(20f, owner.method_6032());
        assertEquals(12f, mob.method_6032());
        host.tick(39);
        // After 39 more ticks the copy is removed and the block at its cell is air.
        assertTrue(copy.method_31481());
        assertTrue(host.level.method_8320(new class_2338(2, 64, 0)).method_26215());
    }
}
