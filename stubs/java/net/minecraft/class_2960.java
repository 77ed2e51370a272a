package net.minecraft;

/** Stand-in for Minecraft's ResourceLocation: an id, equal by value. */
public record class_2960(String id) {
}
