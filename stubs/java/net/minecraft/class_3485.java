package net.minecraft;

/** Stand-in for Minecraft's StructureTemplateManager: only handed on. */
public class class_3485 {
}
