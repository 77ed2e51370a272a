package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's StructureStart: a structure in a level, with its blocks. */
public record class_3449(class_3195 structure, class_1923 method_34000, class_3341 method_14969, Map<class_2338, class_2680> blocks) {
    /** placeInChunk: places its blocks that lie in the box. */
    public void method_14974(class_3218 level, class_5138 structureManager, class_2794 generator, class_5819 random, class_3341 box, class_1923 chunkPos) {
        blocks.forEach((pos, state) -> {
            if (box.contains(pos)) {
                level.method_8652(pos, state, 2);
            }
        });
    }
}
