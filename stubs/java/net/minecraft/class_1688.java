package net.minecraft;

/** Stand-in for Minecraft's AbstractMinecart. */
public abstract class class_1688 extends class_1297 {
    protected class_1688(class_1937 level) { super(level); }
}
