package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerLevel: a server's level, with its chunks and structures. */
public class class_3218 extends class_1937 {
    private final class_3215 chunkSource;
    private final class_5138 structureManager = new class_5138();
    private final class_3485 templateManager = new class_3485();

    /** Stand-in extra: makes the level and adds it to the server. */
    public class_3218(MinecraftServer server, class_2960 dimension, class_2794 generator) {
        super(server, dimension);
        this.chunkSource = new class_3215(this, generator);
        server.levels.add(this);
    }

    public class_3215 method_14178() { return chunkSource; }

    /** unload: the chunk is no longer loaded. */
    public void method_18764(class_2818 chunk) { chunkSource.unload(chunk); }

    public class_5138 method_27056() { return structureManager; }

    public class_3485 method_14183() { return templateManager; }
}
