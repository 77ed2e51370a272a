package net.minecraft;

/** Stand-in for Minecraft's ItemStack; field_8037 is EMPTY. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799();
}
