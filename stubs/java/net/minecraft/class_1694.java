package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's MinecartChest: a minecart with 27 slots. */
public class class_1694 extends class_1688 {
    private final class_1799[] items = new class_1799[27];

    /**
     * Takes only the level here, whereas Minecraft's MinecartChest constructor also takes an
     * entity type.
     */
    public class_1694(class_1937 level) {
        super(level);
        Arrays.fill(items, class_1799.field_8037);
    }

    public int method_5439() { return items.length; }

    public class_1799 method_5438(int slot) { return items[slot]; }

    public void method_5447(int slot, class_1799 stack) { items[slot] = stack; }
}
