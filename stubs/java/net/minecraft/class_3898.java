package net.minecraft;

/** Stand-in for Minecraft's ChunkMap. */
public class class_3898 {
    /** debugReloadGenerator: the stand-in generator has no settings to reload. */
    public void method_37904() {}
}
