// Stand-in for Fabric Loader's launch: runs the mods' entrypoints and checks that every mixin applied.
package net.fabricmc.loader.launch;

import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.mixin.transformer.Config;

/** Starts the mods as Fabric Loader does on a client; the JVM must run with the stubs jar as its agent. */
public final class Launcher {
    private static boolean started, done;

    /** Once per JVM: calls the "main" then the "client" entrypoints, then loads every mixin target, so each mixin is applied. */
    public static synchronized void launch() {
        if (done) return;
        if (started || Agent.configs == null) throw new IllegalStateException(
                started ? "an earlier launch failed" : "no mixin config: start the JVM with -javaagent");
        started = true;
        try {
            run("main");
            run("client");
            for (Config config : Agent.configs) {
                for (String target : config.getConfig().getTargets()) load(target, false); // a mixin that fails there stops the JVM
            }
        } catch (Exception e) {
            throw new IllegalStateException("launch failed", e);
        }
        done = true;
    }

    private static void run(String side) throws Exception {
        for (JsonObject mod : Agent.mods()) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            for (String name : Agent.strings(all == null ? null : all.getAsJsonArray(side), "value")) {
                Object entry = load(name, true).getDeclaredConstructor().newInstance();
                if (side.equals("main")) ((ModInitializer) entry).onInitialize();
                else ((ClientModInitializer) entry).onInitializeClient();
            }
        }
    }

    private static Class<?> load(String name, boolean init) throws ClassNotFoundException {
        return Class.forName(name, init, Launcher.class.getClassLoader());
    }
}
