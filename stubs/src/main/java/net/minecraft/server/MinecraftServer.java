// Stand-in for Minecraft 1.20.1's MinecraftServer: one overworld, ticked, then END_SERVER_TICK; stopping fires SERVER_STOPPED.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2989;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private final class_2989 advancements = new class_2989();

    public class_3218 method_30002() { return overworld; }

    public class_2989 method_3851() { return advancements; }

    /**
     * Only the overworld ticks and START_SERVER_TICK never fires, unlike a real server.
     */
    public void tick() {
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.onEndTick(this));
    }

    public void stop() { ServerLifecycleEvents.SERVER_STOPPED.listeners.forEach(l -> l.onServerStopped(this)); }
}
