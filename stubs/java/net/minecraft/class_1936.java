package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's LevelAccessor. */
public interface class_1936 {
    List<? extends class_1657> method_18456();
}
