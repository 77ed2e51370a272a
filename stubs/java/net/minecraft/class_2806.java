package net.minecraft;

import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

import com.mojang.datafixers.util.Either;

/**
 * Stand-in for Minecraft's ChunkStatus: the steps of chunk generation, each after its parent (EMPTY,
 * BIOMES, NOISE, SURFACE, CARVERS, FEATURES, INITIALIZE_LIGHT, FULL).
 */
public enum class_2806 {
    EMPTY, field_12794, field_12804, field_12796, field_12801, field_12795, field_44633, field_12803;

    /** POST_FEATURES */
    public static final EnumSet<class_2902.class_2903> field_19160 = EnumSet.allOf(class_2902.class_2903.class);

    /** getRange: no step here reads its neighbours. */
    public int method_12152() { return 0; }

    public class_2806 method_16560() { return values()[Math.max(0, ordinal() - 1)]; }

    /** generate: on the executor; at NOISE the generator fills the centre chunk of the list. */
    public CompletableFuture<Either<class_2791, ?>> method_12154(Executor executor, class_3218 level, class_2794 generator, class_3485 templates,
            class_3227 lightEngine, Function<class_2791, CompletableFuture<Either<class_2791, ?>>> toFullChunk, List<class_2791> chunks) {
        class_2791 centre = chunks.get(chunks.size() / 2);
        return CompletableFuture.supplyAsync(() -> {
            if (this == field_12804) {
                generator.fill(centre);
            }
            return Either.left(centre);
        }, executor);
    }
}
