package net.minecraft;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Minecraft's ServerChunkCache: a level's loaded chunks, generated when new. */
public class class_3215 {
    public final class_3898 field_17254 = new class_3898();
    /** Stand-in extra: every position passed to method_14128. */
    public final Set<class_2338> changedBlocks = ConcurrentHashMap.newKeySet();
    private final class_3218 level;
    private final class_2794 generator;
    private final class_3227 lightEngine = new class_3227();
    private final Map<class_1923, class_2818> loaded = new ConcurrentHashMap<>();
    private final Set<class_1923> generated = ConcurrentHashMap.newKeySet();

    class_3215(class_3218 level, class_2794 generator) {
        this.level = level;
        this.generator = generator;
    }

    public class_2818 method_12126(int x, int z, boolean load) { return (class_2818) method_12121(x, z, class_2806.field_12803, load); }

    /** getChunk: with load, loads the chunk, generated if new; else null when it is not loaded. */
    public class_2791 method_12121(int x, int z, class_2806 status, boolean load) {
        if (!load) {
            return method_21730(x, z);
        }
        return loaded.computeIfAbsent(new class_1923(x, z), pos -> {
            class_2818 chunk = new class_2818(level, pos);
            if (generated.add(pos)) {
                generator.fill(chunk);
            }
            return chunk;
        });
    }

    public class_2818 method_21730(int x, int z) { return loaded.get(new class_1923(x, z)); }

    void unload(class_2818 chunk) { loaded.remove(chunk.getPos()); }

    public class_2794 method_12129() { return generator; }

    public class_3227 method_17293() { return lightEngine; }

    public void method_14128(class_2338 pos) { changedBlocks.add(pos); }
}
