/*
 * Loads the mod and builds one server with its world and a floor of blocks at y 63. Tests then use
 * the helpers to spawn players and mobs on that floor, run server ticks and count a sound's events
 * in a level.
 */
package com.belvoria.felinewarfare;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.server.MinecraftServer;

/** Shared set-up: the mod loaded as Fabric loads it, and a server world with a stone floor at y 63. */
final class Host {
    final MinecraftServer server;
    final class_3218 level;

    Host() {
        // Runs before the server is built, so a test that only constructs a Host already sees the
        // mod's registries, creative tabs and loot listeners in place.
        Launcher.launch();
        server = new MinecraftServer();
        level = server.method_30002();
        // The floor covers x -4 to 8 and z -4 to 4, so 13 by 9 = 117 blocks. The spots the tests
        // use, x 0.5 to 7.5 at z 0.5, stand on it, while shots placed at x 50 have nothing under
        // them.
        for (int x = -4; x <= 8; x++) {
            for (int z = -4; z <= 4; z++) level.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
        }
    }

    class_3222 player(double x, class_1792 held) {
        class_3222 player = new class_3222(level);
        player.method_5814(x, 64, 0.5);
        // A null held item gives class_1799.field_8037 rather than a new stack.
        player.method_5673(class_1304.field_6173, held == null ? class_1799.field_8037 : new class_1799(held));
        level.method_8649(player);
        return player;
    }

    class_1309 mob(double x) {
        class_1309 mob = class_1299.field_6051.method_5883(level);
        mob.method_5814(x, 64, 0.5);
        level.method_8649(mob);
        return mob;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    static long sounds(class_1937 level, class_3414 sound) {
        // Matches events by identity and counts everything the level has recorded so far, not just
        // what happened since the last call.
        return level.sounds.stream().filter(s -> s.event() == sound).count();
    }
}
