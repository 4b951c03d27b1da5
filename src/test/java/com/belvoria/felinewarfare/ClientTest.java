/*
 * Exercises the mod's client side against the world built here: surge and projectile renderers,
 * the staff item renderer with its charge-driven glow, frames and spin, the two particle types,
 * the raised arm pose and the silent toast of the hidden advancement. The constructor puts this
 * test's client world and local player on the shared instance from class_310.method_1551 before
 * any test body runs. Most checks read back vertices captured in class_4597 buffers as float
 * arrays, whose indices the assertions use for height, colour and light.
 */
package com.belvoria.felinewarfare;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvoria.felinewarfare.common.SurgeType;
import com.belvoria.felinewarfare.entity.SurgeEntity;
import com.belvoria.felinewarfare.entity.SurgeProjectileEntity;
import com.belvoria.felinewarfare.registry.ModEntities;
import com.belvoria.felinewarfare.registry.ModItems;
import com.belvoria.felinewarfare.registry.ModParticles;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_161;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_367;
import net.minecraft.class_374;
import net.minecraft.class_4003;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_811;
import net.minecraft.class_897;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.client.RenderProvider;

class ClientTest {
    private final Host host = new Host();
    private final class_638 client = new class_638();
    private final class_746 local = new class_746(client);

    ClientTest() {
        // JUnit builds a new instance for each test, so every test sets its own world and player
        // here before code reads the shared instance.
        class_310.method_1551().field_1687 = client;
        class_310.method_1551().field_1724 = local;
        client.method_8649(local);
    }

    /**
     * The entity's age field is set before rendering because each phase checked below is picked by
     * age alone, and the vertices of every buffer are flattened into one list, losing buffer
     * order.
     */
    private static <T extends class_1297> List<float[]> draw(class_897<T> renderer, T entity, int age) {
        entity.field_6012 = age;
        class_4597 buffers = new class_4597();
        // The light passed in comes from the renderer's own method_24088 for this entity, so
        // brightness checks see what the renderer chooses.
        renderer.method_3936(entity, 0, 0, new class_4587(), buffers, renderer.method_24088(entity, 0));
        return buffers.buffers.values().stream().flatMap(b -> b.vertices.stream()).toList();
    }

    @Test
    void surgeRendererDrawsItsLayersByPhase() {
        var renderer = EntityRendererRegistry.create(ModEntities.SURGE);
        SurgeEntity surge = new SurgeEntity(client, 0, 0, 0, 2, SurgeType.SCOURGE, null);
        // Ages 5, 30, 60 and 65 each fall in a different phase; 65 is past the end, so nothing at
        // all is drawn.
        List<float[]> spawn = draw(renderer, surge, 5);
        assertEquals(24, spawn.size()); // ring and crown, no column
        assertTrue(spawn.stream().allMatch(v -> v[1] < 0.9f));
        List<float[]> active = draw(renderer, surge, 30);
        assertEquals(24, active.size()); // ring and column
        // Index 6 of each vertex is treated as alpha: full at age 30, halved at age 60.
        assertTrue(active.stream().anyMatch(v -> v[1] > 3.8f) && active.stream().allMatch(v -> v[6] == 1f));
        List<float[]> fading = draw(renderer, surge, 60);
        assertEquals(24, fading.size());
        assertTrue(fading.stream().allMatch(v -> Math.abs(v[6] - 0.5f) < 1e-5));
        assertTrue(draw(renderer, surge, 65).isEmpty());
        assertEquals(0f, renderer.shadowRadius());
    }

    @Test
    void projectileRendererDrawsItsModelSmallLiftedAndLit() {
        var renderer = EntityRendererRegistry.create(ModEntities.SURGE_PROJECTILE);
        // At age 0 both angles of the model are zero, so the cube stays axis aligned and its
        // height range is exact.
        List<float[]> cube = draw(renderer, new SurgeProjectileEntity(ModEntities.SURGE_PROJECTILE, client), 0);
        assertEquals(24, cube.size());
        assertEquals(0.15f, (float) cube.stream().mapToDouble(v -> v[1]).min().orElseThrow(), 1e-5);
        // The span 0.275 - 0.15 = 0.125 is half the model's 4/16 = 0.25 block, and its bottom sits
        // 0.15 up.
        assertEquals(0.275f, (float) cube.stream().mapToDouble(v -> v[1]).max().orElseThrow(), 1e-5);
        // Packed light keeps block light in bits 4 to 7 of its low half; 15 there is the brightest
        // level.
        assertTrue(cube.stream().allMatch(v -> ((int) v[10] >> 4 & 15) == 15));
    }

    private class_4597 drawStaff(class_1792 staff, class_811 context) {
        class_4597 buffers = new class_4597();
        // Reusing the held stack when it is this staff lets the renderer see that stack's charge
        // and cooldown; otherwise a fresh, idle stack is drawn.
        class_1799 stack = local.method_6047().method_31574(staff) ? local.method_6047() : new class_1799(staff);
        // Light 0xF000F0 and overlay 0 stay fixed, so only charge and cooldown change the output.
        RenderProvider.of(stack).getCustomRenderer().method_3166(stack, context, new class_4587(), buffers, 0xF000F0, 0);
        return buffers;
    }

    private void charge(class_1792 staff, int ticks) {
        local.method_5673(class_1304.field_6173, new class_1799(staff));
        local.useItem(class_1268.field_5808);
        for (int i = 0; i < ticks; i++) client.tick();
    }

    private double spin(class_1792 staff) {
        // The first controller under manager id 0 must be running the spin cube animation, so a
        // wrong animation fails here instead of yielding a misleading speed.
        var controller = ((software.bernie.geckolib.animatable.GeoItem) staff).getAnimatableInstanceCache().getManagerForId(0).controllers.get(0);
        assertEquals("spin cube", controller.getCurrentRawAnimation().stages.get(0).name());
        return controller.getAnimationSpeed();
    }

    @Test
    void staffRendererPicksGuiFramesAndGlowsWithCharge() {
        // In the idle GUI frame, index 7 of the first vertex is 0.
        assertEquals(0f, drawStaff(ModItems.SCOURGE_STAFF, class_811.field_4317).buffers.values().iterator().next().vertices.get(0)[7]);
        class_4597 idle = drawStaff(ModItems.SCOURGE_STAFF, class_811.field_4320);
        assertEquals(1, idle.buffers.size());
        // Held and idle, the staff draws a single buffer of 48 vertices; the glow appears later as
        // a second buffer, which the asserts reach with skip(1).
        assertEquals(48, idle.buffers.values().iterator().next().vertices.size());
        assertEquals(1.0, spin(ModItems.SCOURGE_STAFF));

        // Another player charges while the local player is idle: in that player's hand the staff
        // glows and spins by that player's charge; the GUI sprite keeps the local player's frame.
        class_746 other = new class_746(client);
        client.method_8649(other);
        other.method_5673(class_1304.field_6173, new class_1799(ModItems.BANE_STAFF));
        other.useItem(class_1268.field_5808);
        for (int i = 0; i < 10; i++) client.tick();
        class_4597 held = new class_4597();
        // Drawing through class_759 runs ItemInHandRendererMixin, which points the staff renderer
        // at other for this call only.
        new class_759().method_3233(other, other.method_6047(), class_811.field_4320, false, new class_4587(), held, 0xF000F0);
        // Alpha 0.225 after 10 ticks of charge is the same value the local player reaches below
        // after its own 10 ticks.
        assertEquals(0.225f, held.buffers.values().stream().skip(1).findFirst().orElseThrow().vertices.get(0)[6]);
        assertEquals(2.25, spin(ModItems.BANE_STAFF));
        // The GUI frame still reads 0, because drawStaff calls the item renderer directly, outside
        // the mixin, and the local player is idle.
        assertEquals(0f, drawStaff(ModItems.BANE_STAFF, class_811.field_4317).buffers.values().iterator().next().vertices.get(0)[7]);
        other.method_31472();

        charge(ModItems.BANE_STAFF, 10);
        // After 10 ticks of charge the GUI frame moves to 6/24.
        assertEquals(6 / 24f, drawStaff(ModItems.BANE_STAFF, class_811.field_4317).buffers.values().iterator().next().vertices.get(0)[7]);
        class_4597 charging = drawStaff(ModItems.BANE_STAFF, class_811.field_4320);
        float[] glow = charging.buffers.values().stream().skip(1).findFirst().orElseThrow().vertices.get(0);
        // Colour 0.30, 0.55, 1.0 at alpha 0.225 is what 10 ticks of charge give.
        assertEquals(List.of(0.30f, 0.55f, 1.0f, 0.225f), List.of(glow[3], glow[4], glow[5], glow[6]));
        assertEquals(2.25, spin(ModItems.BANE_STAFF));

        local.method_6021();
        // A 60-tick cooldown is put on the staff after use stops; after 45 ticks the frame reads
        // 18/24, and 45/60 equals 18/24.
        local.method_7357().method_7906(ModItems.BANE_STAFF, 60);
        for (int i = 0; i < 45; i++) client.tick();
        assertEquals(18 / 24f, drawStaff(ModItems.BANE_STAFF, class_811.field_4317).buffers.values().iterator().next().vertices.get(0)[7]);
        // The draw comes first, so the speed read next belongs to a render made during the
        // cooldown; it drops to 0.35, below the idle 1.0.
        drawStaff(ModItems.BANE_STAFF, class_811.field_4320);
        assertEquals(0.35, spin(ModItems.BANE_STAFF));
    }

    @Test
    void particlesAgeThroughTheirFramesShrinkAndFade() {
        // Both particles are spawned at the origin with no speed; liveParticles keeps spawn order,
        // so index 0 is the curse and index 1 is the shard.
        client.method_8406(ModParticles.CURSE, 0, 0, 0, 0, 0, 0);
        client.method_8406(ModParticles.SURGE_SHARD, 0, 0, 0, 0, 0, 0);
        class_4003 curse = (class_4003) client.liveParticles.get(0), shard = (class_4003) client.liveParticles.get(1);
        // field_3847 is drawn at random for each particle and lands between 18 and 29.
        assertTrue(curse.field_3847 >= 18 && curse.field_3847 <= 29);
        assertEquals(new class_2960("feline_warfare", "curse_0"), curse.sprite.name());
        float size = curse.field_17867, roll = shard.field_3839;
        for (int i = 0; i < 10; i++) client.tick();
        // After 10 ticks the curse shows sprite curse_2 while its alpha is still 1, so fading has
        // not begun.
        assertEquals(new class_2960("feline_warfare", "curse_2"), curse.sprite.name());
        assertEquals(1f, curse.field_3841);
        assertTrue(shard.field_3839 != roll);
        // Both particles return 0xF000F0 from method_3068, full block and sky light.
        assertEquals(0xF000F0, curse.method_3068(0));
        assertEquals(0xF000F0, shard.method_3068(0));
        while (curse.field_3866 < curse.field_3847 - 1) client.tick();
        // With field_3847 at 20, life is 19/20 = 0.95, giving a size factor of 1 - 0.55 × 0.95 =
        // 0.4775 and an alpha of 1 - 0.30 / 0.35 ≈ 0.143; fading starts only once life passes
        // 0.65.
        float life = (curse.field_3847 - 1) / (float) curse.field_3847;
        assertEquals(size * (1 - 0.55f * life), curse.field_17867, 1e-5);
        assertEquals(1 - (life - 0.65f) / 0.35f, curse.field_3841, 1e-5);
        // Two more ticks take the particle past its last age, after which it has left
        // liveParticles and is marked removed.
        client.tick();
        client.tick();
        assertTrue(!client.liveParticles.contains(curse) && curse.removed);
    }

    @Test
    void armHoldingAStaffInUseIsRaised() {
        class_572<class_746> model = new class_572<>();
        // One tick of use with the staff in the main hand is enough for the pose.
        charge(ModItems.SCOURGE_STAFF, 1);
        model.method_17087(local, 0, 0, 0, 0, 0);
        // field_3401 is the arm that holds the staff here; the other arm, field_27433, stays at 0.
        assertEquals(List.of(-1.75f, -0.15f, -0.1f), List.of(model.field_3401.field_3654, model.field_3401.field_3675, model.field_3401.field_3674));
        assertEquals(0f, model.field_27433.field_3654);

        local.method_6021();
        local.method_5673(class_1304.field_6171, new class_1799(ModItems.BANE_STAFF));
        local.useItem(class_1268.field_5810);
        model.method_17087(local, 0, 0, 0, 0, 0);
        // In the off hand the pose is mirrored: the two side angles flip sign, from -0.15 and -0.1
        // to 0.15 and 0.1.
        assertEquals(List.of(-1.75f, 0.15f, 0.1f), List.of(model.field_27433.field_3654, model.field_27433.field_3675, model.field_27433.field_3674));
        // The same model is reused, so this shows the main-hand arm is reset once that hand is no
        // longer in use.
        assertEquals(0f, model.field_3401.field_3654);
    }

    @Test
    void cursingTheCurserToastIsSilent() {
        class_374 toasts = new class_374();
        // The toast for cursing_the_curser, drawn at time 100, adds no sound to the manager.
        new class_367(host.server.method_3851().method_12896(new class_2960("feline_warfare", "cursing_the_curser"))).method_1986(new class_332(), toasts, 100);
        assertTrue(toasts.sounds.isEmpty());
        // A different challenge advancement built here does play one sound, so the silence belongs
        // to the hidden advancement only.
        new class_367(new class_161(new class_2960("feline_warfare", "other"), "challenge", Set.of("done"))).method_1986(new class_332(), toasts, 100);
        assertEquals(1, toasts.sounds.size());
    }
}
