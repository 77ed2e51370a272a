package net.minecraft;

/** Stand-in for Minecraft's BlockEntity: data of the block at a position. */
public class class_2586 {
    final class_2338 pos;

    public class_2586(class_2338 pos) { this.pos = pos; }
}
