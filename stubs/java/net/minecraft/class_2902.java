package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's Heightmap; the stand-in chunks keep no heightmaps to prime. */
public class class_2902 {
    public static void method_16684(class_2791 chunk, Set<class_2903> types) {}

    /** Stand-in for Heightmap.Types (class_2903). */
    public enum class_2903 { WORLD_SURFACE, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES }
}
