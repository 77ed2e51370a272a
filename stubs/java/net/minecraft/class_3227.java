package net.minecraft;

/** Stand-in for Minecraft's ThreadedLevelLightEngine: only handed on; no light is kept. */
public class class_3227 {
}
