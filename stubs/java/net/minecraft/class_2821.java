package net.minecraft;

/** Stand-in for Minecraft's ImposterProtoChunk: a loaded chunk as one being generated. */
public class class_2821 extends class_2791 {
    private final class_2818 wrapped;
    private final boolean allowWrites;

    public class_2821(class_2818 wrapped, boolean allowWrites) {
        this.wrapped = wrapped;
        this.allowWrites = allowWrites;
    }

    public class_2818 method_12240() { return wrapped; }

    public boolean method_39297() { return wrapped.method_39297(); }

    public class_1923 getPos() { return wrapped.getPos(); }

    /**
     * Returns nothing here, unlike Minecraft, which returns the old state or null.
     */
    public void setBlockState(class_2338 pos, class_2680 state) {
        if (allowWrites) {
            wrapped.setBlockState(pos, state);
        }
    }
}
