package net.minecraft;

/** Stand-in for Minecraft's ChunkGenerator: terrain of four layers of one block from height 0. */
public class class_2794 {
    private final class_2680 terrain;

    public class_2794(class_2248 block) { this.terrain = block.method_9564(); }

    /** Stand-in extra: lays the terrain in the chunk. */
    public void fill(class_2791 chunk) {
        class_1923 pos = chunk.getPos();
        for (class_2338 blockPos : class_2338.method_10094(pos.method_8326(), 0, pos.method_8328(), pos.method_8327(), 3, pos.method_8329())) {
            chunk.setBlockState(blockPos, terrain);
        }
    }
}
