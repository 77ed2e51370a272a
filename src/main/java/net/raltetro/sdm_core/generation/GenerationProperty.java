package net.raltetro.sdm_core.generation;

/**
 * One named setting; its value may be null.
 */
public record GenerationProperty(String name, Object value) {

    public static GenerationProperty create(String name, Object value) {
        return new GenerationProperty(name, value);
    }
}
