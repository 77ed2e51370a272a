package net.minecraft;

/** Stand-in for Minecraft's LevelChunk: a loaded chunk, whose blocks are its level's. */
public class class_2818 extends class_2791 {
    private final class_1937 level;
    private final class_1923 pos;
    /** Stand-in extra: what method_39297 answers. */
    public boolean oldNoiseGeneration;

    public class_2818(class_1937 level, class_1923 pos) {
        this.level = level;
        this.pos = pos;
    }

    public boolean method_39297() { return oldNoiseGeneration; }

    public class_1923 getPos() { return pos; }

    public void setBlockState(class_2338 pos, class_2680 state) { level.method_8652(pos, state, 2); }
}
