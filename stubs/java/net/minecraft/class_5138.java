package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Minecraft's StructureManager: a level's structure starts. */
public class class_5138 {
    /** Stand-in extra: the starts. */
    public final List<class_3449> starts = new ArrayList<>();

    /** startsForStructure: starts of matching structures whose box reaches the chunk. */
    public List<class_3449> method_41035(class_1923 chunk, Predicate<class_3195> predicate) {
        return starts.stream().filter(start -> predicate.test(start.structure())
                && start.method_14969().minX() <= chunk.method_8327() && start.method_14969().maxX() >= chunk.method_8326()
                && start.method_14969().minZ() <= chunk.method_8329() && start.method_14969().maxZ() >= chunk.method_8328()).toList();
    }
}
