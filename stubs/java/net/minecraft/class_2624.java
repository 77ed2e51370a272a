package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's BaseContainerBlockEntity: a chest with 27 slots. */
public class class_2624 extends class_2586 {
    private final class_1799[] items = new class_1799[27];

    /**
     * Built directly here, whereas Minecraft's BaseContainerBlockEntity is abstract and also takes
     * a block entity type and a block state.
     */
    public class_2624(class_2338 pos) {
        super(pos);
        Arrays.fill(items, class_1799.field_8037);
    }

    public int method_5439() { return items.length; }

    public class_1799 method_5438(int slot) { return items[slot]; }

    public void method_5447(int slot, class_1799 stack) { items[slot] = stack; }
}
