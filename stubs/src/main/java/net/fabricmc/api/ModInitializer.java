// Stand-in for Fabric Loader's net.fabricmc.api.ModInitializer: the common ("main") entrypoint.
package net.fabricmc.api;

/** Called once at startup for each "main" entrypoint of fabric.mod.json. */
public interface ModInitializer {
    void onInitialize();
}
