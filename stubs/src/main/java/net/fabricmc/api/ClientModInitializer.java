// Stand-in for Fabric Loader's net.fabricmc.api.ClientModInitializer: the "client" entrypoint.
package net.fabricmc.api;

/** Called once at startup, after the main ones, for each "client" entrypoint of fabric.mod.json. */
public interface ClientModInitializer {
    void onInitializeClient();
}
