/*
 * main builds a stone floor at height 63 from x -2 to 8 and z -3 to 3, and sets a player at x 0.5
 * and a mob at x 4.5 on it. The player starts using the staff and releases it at tick 22. After
 * each server tick main prints new level sounds and newly spawned surges with the light at their
 * block. It prints the end state once only mob and player types remain.
 */
package com.belvoria.felinewarfare;

import com.belvoria.felinewarfare.entity.SurgeEntity;
import com.belvoria.felinewarfare.registry.ModItems;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the mod in the stand-in host as Fabric would, prints what it registered, then plays one
 * staff shot: a player charges a Scourge Staff, fires at the ground beside a mob, and the server
 * ticks until the surge is gone.
 */
public final class Example {
    public static void main(String[] args) {
        Launcher.launch();
        System.out.println("Registered under feline_warfare:");
        for (var registry : new net.minecraft.class_2378<?>[] {class_7923.field_41172, class_7923.field_41180, class_7923.field_41174,
                class_7923.field_41176, class_7923.field_41175, class_7923.field_41177, class_7923.field_41178, class_7923.field_41179,
                class_7923.field_44687}) {
            // Only ids whose namespace equals FelineWarfare.MODID are kept, so vanilla entries in
            // the same registry are not printed.
            System.out.println("  " + registry.entries().keySet().stream().filter(id -> id.method_12836().equals(FelineWarfare.MODID)).toList());
        }

        MinecraftServer server = new MinecraftServer();
        class_3218 level = server.method_30002();
        for (int x = -2; x <= 8; x++) {
            // 11 × 7 = 77 stone blocks at height 63 lie under the player and the mob, both at 64.
            for (int z = -3; z <= 3; z++) level.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
        }
        class_3222 player = new class_3222(level);
        player.method_5814(0.5, 64, 0.5);
        player.method_36456(-90); // facing +x
        player.method_36457(35); // looking down
        class_1309 mob = class_1299.field_6051.method_5883(level);
        mob.method_5814(4.5, 64, 0.5);
        level.method_8649(player);
        level.method_8649(mob);
        player.method_5673(class_1304.field_6173, new class_1799(ModItems.SCOURGE_STAFF));

        // Use starts before the loop, so the 21 server ticks before the release at tick 22 are the
        // charge.
        player.useItem(class_1268.field_5808);
        int sounds = 0;
        for (int tick = 1; tick <= 120; tick++) {
            if (tick == 22) {
                player.method_6075();
                // method_7919 on the held stack is printed as the durability the shot cost.
                System.out.println("tick 22: staff released, durability lost " + player.method_6047().method_7919());
            }
            server.tick();
            // sounds counts how many level sounds have already been printed, so each sound is
            // printed once, on the tick it appeared.
            for (; sounds < level.sounds.size(); sounds++) {
                System.out.println("tick " + tick + ": sound " + level.sounds.get(sounds).event().method_14833());
            }
            // Age 1 picks out surges on their first tick, so each spawn is printed once.
            level.entities.stream().filter(e -> e instanceof SurgeEntity && e.field_6012 == 1).forEach(e ->
                    System.out.println("surge spawned at " + e.method_19538() + ", light " + level.method_8320(e.method_24515()).method_26213()));
            // The tick > 22 guard keeps this check off while charging, when no surge exists yet
            // and the loop would stop at once; field_6051 is the mob's type.
            if (tick > 22 && level.entities.stream().noneMatch(e -> e.type != class_1299.field_6051 && e.type != class_1299.field_6097)) {
                System.out.println("tick " + tick + ": surge gone; mob health " + mob.method_6032() + ", mob pushed to " + mob.method_18798()
                        + ", light left " + level.method_8320(new class_2338(2, 64, 0)).method_26213());
                break;
            }
        }
    }
}
