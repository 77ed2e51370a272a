/*
 * Gives each test a fresh server and overworld, with helpers to spawn an entity at a point, set or
 * read one block, and list every entity within 99 of the origin on each axis.
 */
package net.raltetro.sdm_core.api;

import java.util.List;
import java.util.function.Function;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** A stand-in server with one level, whose generator lays stone. */
abstract class WorldTest {
    static final class_2680 AIR = class_2246.field_10124.method_9564();
    static final class_2680 STONE = new class_2248(true, false).method_9564();
    /**
     * A separate block from STONE, so asserts can tell ground the test sets from generated ground.
     */
    static final class_2680 DIRT = new class_2248(true, false).method_9564();
    final MinecraftServer server = new MinecraftServer();
    final class_3218 level = new class_3218(server, new class_2960("overworld"), new class_2794(STONE.method_26204()));

    static <T extends class_1297> T spawn(class_1937 level, Function<class_1937, T> type, double x, double y, double z) {
        // The constructor reference receives the level, so the entity is tied to it before being
        // added.
        T entity = type.apply(level);
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    void set(int x, int y, int z, class_2680 state) {
        level.method_8501(new class_2338(x, y, z), state);
    }

    class_2680 get(int x, int y, int z) {
        return level.method_8320(new class_2338(x, y, z));
    }

    List<class_1297> entities() {
        return level.method_18467(class_1297.class, new class_238(-99, -99, -99, 99, 99, 99));
    }
}
