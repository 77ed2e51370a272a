package net.fabricmc.api;

/** Stand-in for the Fabric loader's ModInitializer: a mod's common entry point. */
public interface ModInitializer {
    void onInitialize();
}
