package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's Level: entities, and blocks by position (air is not stored), heights 0 to 16. */
public abstract class class_1937 implements class_1936 {
    public final class_5819 field_9229 = new class_5819();
    private final MinecraftServer server;
    private final class_5321<class_1937> dimension;
    private final Map<class_2338, class_2680> blocks = new ConcurrentHashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new ConcurrentHashMap<>();
    private final List<class_1297> entities = new CopyOnWriteArrayList<>();

    protected class_1937(MinecraftServer server, class_2960 dimension) {
        this.server = server;
        this.dimension = new class_5321<>(dimension);
    }

    /** Stand-in extra: adds the entity. */
    public void addFreshEntity(class_1297 entity) { entities.add(entity); }

    void removeEntity(class_1297 entity) { entities.remove(entity); }

    /** Stand-in extra: puts the block entity at its position. */
    public void setBlockEntity(class_2586 blockEntity) { blockEntities.put(blockEntity.pos, blockEntity); }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(entity -> type.isInstance(entity) && entity.isInside(box)).map(type::cast).toList();
    }

    @Override
    public List<class_1657> method_18456() {
        return entities.stream().filter(class_1657.class::isInstance).map(class_1657.class::cast).toList();
    }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    /** setBlock: the block entity goes with the block it replaces. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blockEntities.remove(pos);
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        // Always true here and the flags are ignored, whereas Minecraft's setBlock uses the flags
        // to choose updates and gives false for a position outside the level.
        return true;
    }

    /**
     * The build range is fixed here at 0 and 16, whereas Minecraft takes both limits from the
     * dimension type.
     */
    public int method_31607() { return 0; }

    public int method_31600() { return 16; }

    public class_5321<class_1937> method_27983() { return dimension; }

    public MinecraftServer method_8503() { return server; }
}
