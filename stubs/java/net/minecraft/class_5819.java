package net.minecraft;

/** Stand-in for Minecraft's RandomSource: only handed on, never drawn from. */
public class class_5819 {
}
