// Stand-in for Fabric API's ServerLifecycleEvents: SERVER_STOPPED, fired when the stand-in server stops.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    public static final Event<ServerStopped> SERVER_STOPPED = new Event<>();

    public interface ServerStopped {
        void onServerStopped(MinecraftServer server);
    }
}
