package net.raltetro.sdm_core.generation;

import java.util.HashMap;

/**
 * Named settings handed to a chunk regeneration, keyed by property name.
 */
public class GenerationProperties {
    public final HashMap<String, GenerationProperty> propertyHashMap = new HashMap<>();

    /**
     * Adds or replaces the property under its name and gives back these properties.
     */
    public GenerationProperties addProperty(GenerationProperty property) {
        propertyHashMap.put(property.name(), property);
        return this;
    }
}
