package net.minecraft;

/** Stand-in for Minecraft's Tag: a value in a saved tag tree. */
public interface class_2520 {
}
