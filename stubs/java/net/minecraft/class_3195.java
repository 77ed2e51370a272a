package net.minecraft;

/** Stand-in for Minecraft's Structure: a kind of structure. */
public class class_3195 {
}
