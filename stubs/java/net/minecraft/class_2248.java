package net.minecraft;

/** Stand-in for Minecraft's Block: solid or not, liquid or not, with one state. */
public class class_2248 {
    final boolean solid, liquid;
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(boolean solid, boolean liquid) {
        this.solid = solid;
        this.liquid = liquid;
    }

    public class_2680 method_9564() { return defaultState; }

    public boolean method_9538(class_2680 state) { return !state.method_26204().solid && !state.method_26204().liquid; }
}
