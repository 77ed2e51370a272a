package net.minecraft;

/** Stand-in for Minecraft's ResourceKey: the id of an entry such as a dimension. */
public record class_5321<T>(class_2960 method_29177) {
}
