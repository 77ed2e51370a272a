package net.minecraft;

/** Stand-in for Minecraft's Blocks; field_10124 is AIR. */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(false, false);
}
