package net.minecraft;

/** Stand-in for Minecraft's ChunkAccess: a chunk's blocks. */
public abstract class class_2791 {
    /** isOldNoiseGeneration */
    public abstract boolean method_39297();

    /** Stand-in extra: the chunk's position. */
    public abstract class_1923 getPos();

    /** Stand-in extra: sets one of its blocks. */
    public abstract void setBlockState(class_2338 pos, class_2680 state);
}
