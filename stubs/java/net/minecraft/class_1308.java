package net.minecraft;

/** Stand-in for Minecraft's Mob. */
public class class_1308 extends class_1297 {
    public class_1308(class_1937 level) { super(level); }
}
