// Stand-in for Fabric Loader's launch: the java agent that boots Mixin and weaves net.minecraft classes.
package net.fabricmc.loader.launch;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** Adds every mod's mixin configs, then applies them to net/minecraft classes as they load. */
public final class Agent {
    /** The mixin configs added at start, or null when the JVM runs without this agent. */
    static List<Config> configs;

    public static void premain(String args, Instrumentation inst) {
        try {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonObject mod : mods()) {
                strings(mod.getAsJsonArray("mixins"), "config").forEach(Mixins::addConfiguration);
            }
            configs = List.copyOf(Mixins.getConfigs()); // Mixin empties that set once it selects them
            MixinServiceStandIn service = (MixinServiceStandIn) MixinService.getService();
            service.phases.accept(MixinEnvironment.Phase.DEFAULT); // configs are selected only here
            IMixinTransformer mixin = service.factory.createTransformer();
            inst.addTransformer(new ClassFileTransformer() {
                public byte[] transform(ClassLoader l, String name, Class<?> c, ProtectionDomain p, byte[] b) {
                    if (name == null || !name.startsWith("net/minecraft/")) return null;
                    try {
                        String dotted = name.replace('/', '.');
                        return mixin.transformClassBytes(dotted, dotted, b);
                    } catch (Throwable t) {
                        die(t); // thrown from here, the JVM would drop it and load the class unwoven
                        return null;
                    }
                }
            });
        } catch (Throwable t) {
            die(t);
        }
    }

    /** Prints the error to the process's real stderr (a test runner may swap System.err) and stops. */
    static void die(Throwable t) {
        PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
        err.println("Stand-in Fabric launch failed:");
        t.printStackTrace(err);
        Runtime.getRuntime().halt(1);
    }

    /** Every fabric.mod.json on the classpath. */
    static List<JsonObject> mods() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Agent.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStreamReader r = new InputStreamReader(url.openStream(), "UTF-8")) {
                mods.add(JsonParser.parseReader(r).getAsJsonObject());
            }
        }
        return mods;
    }

    /** An array's entries: plain strings, or objects holding one under {@code key}. */
    static List<String> strings(JsonArray array, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array == null ? new JsonArray() : array) {
            out.add((e.isJsonObject() ? e.getAsJsonObject().get(key) : e).getAsString());
        }
        return out;
    }
}
