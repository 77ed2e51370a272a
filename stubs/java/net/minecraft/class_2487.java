package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's CompoundTag: tags by name. */
public class class_2487 implements class_2520 {
    private final Map<String, class_2520> tags = new HashMap<>();

    public class_2520 method_10566(String key, class_2520 tag) { return tags.put(key, tag); }

    public boolean method_10545(String key) { return tags.containsKey(key); }

    /** getCompound: a new empty one when the key holds none. */
    public class_2487 method_10562(String key) {
        return tags.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }
}
