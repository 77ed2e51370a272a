/*
 * Clears out and rebuilds parts of a level. One path finds the structure starts for a block's
 * chunk, removes entities and chest contents in the first start's box, and re-places that start on
 * the server. regenerateChunk instead wipes a square of chunks, reruns a list of class_2806 steps
 * over them, and then reports every block as changed. Both structure paths call ChunkHelper to
 * load the chunk before placing and to unload it afterwards. The regenerateChunk overloads funnel
 * into the six-argument form, which is given a default status list and a "chunkGenerator"
 * property. The single-thread executor is the only shared state.
 */
package net.raltetro.sdm_core.api;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.mojang.datafixers.util.Unit;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_156;
import net.minecraft.class_1688;
import net.minecraft.class_1694;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2624;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2806;
import net.minecraft.class_2818;
import net.minecraft.class_2821;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3215;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_3846;
import net.raltetro.sdm_core.SDMCore;
import net.raltetro.sdm_core.generation.GenerationProperties;
import net.raltetro.sdm_core.generation.GenerationProperty;

public class ChunkGenerationHelper {

    /**
     * One daemon worker thread: tasks from respawnStructureBasic run one at a time, in submission
     * order, off the caller's thread.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactoryBuilder().setDaemon(true).build());

    /**
     * Removes each class_1308 entity inside the box with method_31472, then each class_1688
     * entity. Those that are class_1694 have every slot set to class_1799.field_8037 first, so
     * they are emptied before removal. Both queries use a box built from the six integer bounds of
     * box.
     */
    public static void despawnAllEntities(class_3218 level, class_3341 box) {
        List<? extends class_1297> entities = level.method_18467(class_1308.class, new class_238(box.method_35415(), box.method_35416(), box.method_35417(), box.method_35418(), box.method_35419(), box.method_35420()));
        entities.forEach(class_1297::method_31472);
        List<class_1688> minecarts = level.method_18467(class_1688.class, new class_238(box.method_35415(), box.method_35416(), box.method_35417(), box.method_35418(), box.method_35419(), box.method_35420()));
        minecarts.forEach((entity) -> {
            if (entity instanceof class_1694 chest) {
                for (int i = 0; i < chest.method_5439(); ++i) {
                    chest.method_5447(i, class_1799.field_8037);
                }
            }
            entity.method_31472();
        });
    }

    /**
     * Visits every block position in the box with inclusive bounds, so a box from 0,0,0 to 1,1,1
     * checks 8 positions. A block whose method_8321 entry is a class_2624 has all its slots
     * emptied and is then replaced by the default state of class_2246.field_10124; other blocks
     * are left as they are.
     */
    public static void destroyAllChests(class_3218 level, class_3341 box) {
        for (int i = box.method_35415(); i <= box.method_35418(); i++) {
            for (int j = box.method_35416(); j <= box.method_35419(); j++) {
                for (int k = box.method_35417(); k <= box.method_35420(); k++) {
                    class_2338 blockPos = new class_2338(i, j, k);
                    if (level.method_8321(blockPos) instanceof class_2624 chest) {
                        for (int slot = 0; slot < chest.method_5439(); slot++) {
                            chest.method_5447(slot, class_1799.field_8037);
                        }

                        level.method_8501(blockPos, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
    }

    /**
     * Only the first start that matches predicate for pos's chunk is used; further matches are
     * ignored, and an empty list does nothing. Entity removal runs at once on the calling thread,
     * while loading, chest clearing, placement with method_14974 and unloading are queued through
     * method_20493.
     */
    public static void respawnStructureBasicMainThread(class_3218 serverlevel, class_2338 pos, Predicate<class_3195> predicate, boolean despawnAllEntities) {
        List<class_3449> start = serverlevel.method_27056().method_41035(new class_1923(pos), predicate);

        if (!start.isEmpty()) {
            if (despawnAllEntities) {
                despawnAllEntities(serverlevel, start.get(0).method_14969());
            }
            serverlevel.method_8503().method_20493(() -> {
                ChunkHelper.getChunkAndLoad(serverlevel, new class_1923(pos));
                // Chests are cleared before method_14974 runs, so whatever it places is not wiped
                // afterwards.
                destroyAllChests(serverlevel, start.get(0).method_14969());
                start.get(0).method_14974(serverlevel, serverlevel.method_27056(), serverlevel.method_14178().method_12129(), serverlevel.field_9229, start.get(0).method_14969(), start.get(0).method_34000());
                SDMCore.LOGGER.info("Structure reseted !");
                // Unloads the same chunk that this task loaded at its start.
                ChunkHelper.unloadChunk(serverlevel, new class_1923(pos));
            });
        }
    }

    /**
     * Same steps as the main-thread variant, but the deferred part is handed to the server thread
     * from the shared single-thread executor.
     */
    public static void respawnStructureBasic(class_3218 serverlevel, class_2338 pos, Predicate<class_3195> predicate, boolean despawnAllEntities) {
        List<class_3449> start = serverlevel.method_27056().method_41035(new class_1923(pos), predicate);
        if (!start.isEmpty()) {
            if (despawnAllEntities) {
                despawnAllEntities(serverlevel, start.get(0).method_14969());
            }
            // The worker thread only hands the task to method_20493, so the structure work itself
            // runs where the server runs queued tasks, just as in the main-thread variant.
            executor.execute(() -> serverlevel.method_8503().method_20493(() -> {
                ChunkHelper.getChunkAndLoad(serverlevel, new class_1923(pos));
                destroyAllChests(serverlevel, start.get(0).method_14969());
                start.get(0).method_14974(serverlevel, serverlevel.method_27056(), serverlevel.method_14178().method_12129(), serverlevel.field_9229, start.get(0).method_14969(), start.get(0).method_34000());
                SDMCore.LOGGER.info("Structure reseted !");
                ChunkHelper.unloadChunk(serverlevel, new class_1923(pos));
            }));
        }
    }

    /**
     * Takes the generator of the level whose method_27983().method_29177() equals dimID, but the
     * chunks rebuilt still belong to serverLevel. If no level matches, nothing is done.
     */
    public static void regenerateChunk(class_3218 serverLevel, class_2960 dimID, class_243 center, int counts, boolean ignoreOldChunks) {
        for (class_3218 allLevel: serverLevel.method_8503().method_3738()) {
            if (allLevel.method_27983().method_29177().equals(dimID)) {
                regenerateChunk(serverLevel, center, counts, ignoreOldChunks, new GenerationProperties().addProperty(GenerationProperty.create("chunkGenerator", allLevel.method_14178().method_12129())));
                return;
            }
        }
    }

    /**
     * Uses serverLevel's own generator and the default six statuses, applied in the order listed.
     */
    public static void regenerateChunk(class_3218 serverLevel, class_243 center, int counts, boolean ignoreOldChunks) {
        regenerateChunk(serverLevel, center, counts, ignoreOldChunks, ImmutableList.of(class_2806.field_12794, class_2806.field_12804, class_2806.field_12796, class_2806.field_12801, class_2806.field_12795, class_2806.field_44633), new GenerationProperties().addProperty(GenerationProperty.create("chunkGenerator", serverLevel.method_14178().method_12129())));
    }

    public static void regenerateChunk(class_3218 serverLevel, class_243 center, int counts, boolean ignoreOldChunks, GenerationProperties properties) {
        regenerateChunk(serverLevel, center, counts, ignoreOldChunks, ImmutableList.of(class_2806.field_12794, class_2806.field_12804, class_2806.field_12796, class_2806.field_12801, class_2806.field_12795, class_2806.field_44633), properties);
    }


    /**
     * Works in three passes over the square of chunks centred on center's chunk, with counts
     * chunks on each side. For example, counts = 1 around chunk 4,-2 covers x 3..5 and z -3..-1,
     * nine chunks, and counts = 0 handles only the centre chunk. Each pass skips chunks for which
     * method_12126 gives null and, when ignoreOldChunks is set, chunks whose method_39297 is true.
     */
    public static void regenerateChunk(class_3218 serverLevel, class_243 center, int counts, boolean ignoreOldChunks, ImmutableList<class_2806> statuses, GenerationProperties properties) {
        class_3215 chunkSource = serverLevel.method_14178();
        chunkSource.field_17254.method_37904();
        class_2818 levelchunk;

        class_1923 centerChunk = new class_1923(class_2338.method_49638(center));
        // Reset blocks to AIR within the loaded chunks
        int minZ = centerChunk.field_9180 - counts;
        int maxZ = centerChunk.field_9180 + counts;
        int minX = centerChunk.field_9181 - counts;
        int maxX = centerChunk.field_9181 + counts;
        // Pass one sets every block from method_31607 up to method_31600() - 1 to the
        // class_2246.field_10124 state, with flag 16.
        for (int z = minZ; z <= maxZ; z++) {
            for (int x = minX; x <= maxX; x++) {
                class_1923 chunkPos = new class_1923(x, z);
                levelchunk = chunkSource.method_12126(x, z, false);
                if (levelchunk != null && (!ignoreOldChunks || !levelchunk.method_39297())) {
                    for (class_2338 blockPos : class_2338.method_10094(chunkPos.method_8326(), serverLevel.method_31607(), chunkPos.method_8328(), chunkPos.method_8327(), serverLevel.method_31600() - 1, chunkPos.method_8329())) {
                        serverLevel.method_8652(blockPos, class_2246.field_10124.method_9564(), 16);
                    }
                }
            }
        }

        // Every generation stage below is submitted through this one class_3846.
        class_3846<Runnable> mailbox = class_3846.method_16902(class_156.method_18349(), "worldgen-resetchunks");
        long startTime = System.currentTimeMillis();
        // Regen Chunks
        int chunkCount = (counts * 2 + 1) * (counts * 2 + 1);
        // Pass two handles one status at a time. Each status starts a fresh chain, and the next
        // status begins only after method_18857 returns.
        for (class_2806 chunkStatus : statuses) {
            long time = System.currentTimeMillis();
            CompletableFuture<Unit> completablefuture = CompletableFuture.supplyAsync(() -> Unit.INSTANCE, mailbox::method_16901);
            for (int z = centerChunk.field_9180 - counts; z <= centerChunk.field_9180 + counts; z++) {
                for (int x = centerChunk.field_9181 - counts; x <= centerChunk.field_9181 + counts; x++) {
                    class_1923 neighborPos = new class_1923(x, z);
                    levelchunk = chunkSource.method_12126(x, z, false);
                    if (levelchunk != null && (!ignoreOldChunks || !levelchunk.method_39297())) {
                        List<class_2791> list = Lists.newArrayList();
                        // The neighbourhood radius is the status's method_12152 raised to at least
                        // 1. Radius 1 gathers 3 x 3 chunks and radius 2 gathers 5 x 5, added row
                        // by row from the lowest z and x.
                        int radius = Math.max(1, chunkStatus.method_12152());

                        for (int neighborZ = neighborPos.field_9180 - radius; neighborZ <= neighborPos.field_9180 + radius; neighborZ++) {
                            for (int neighborX = neighborPos.field_9181 - radius; neighborX <= neighborPos.field_9181 + radius; neighborX++) {
                                // class_2821 results are re-wrapped around their method_12240
                                // chunk, and class_2818 results are wrapped in a new class_2821,
                                // both with true. Any other result is added as returned.
                                class_2791 access = chunkSource.method_12121(neighborX, neighborZ, chunkStatus.method_16560(), true);
                                if (access instanceof class_2821 wrapper) {
                                    access = new class_2821(wrapper.method_12240(), true);
                                } else if (access instanceof class_2818 levelChunk) {
                                    access = new class_2821(levelChunk, true);
                                }
                                list.add(access);
                            }
                        }

                        // thenComposeAsync makes each chunk's stage start only after the previous
                        // chunk's stage completes, in loop order.
                        completablefuture = completablefuture.thenComposeAsync((input) -> {
                            // A null property value falls back to chunkSource.method_12129().
                            class_2794 generator = (class_2794) properties.propertyHashMap.get("chunkGenerator").value();
                            return chunkStatus.method_12154(mailbox::method_16901, serverLevel, generator != null ? generator : chunkSource.method_12129(), serverLevel.method_14183(), chunkSource.method_17293(), (chunk) -> {
                                // The full-chunk callback always throws, so any stage that reaches
                                // it fails with this exception.
                                throw new UnsupportedOperationException("Not creating full chunks here");
                            }, list).thenApply((chunkAccess) -> {
                                // method_16684 with class_2806.field_19160 is applied only after
                                // class_2806.field_12804; a right-hand result is ignored.
                                if (chunkStatus == class_2806.field_12804) {
                                    chunkAccess.left().ifPresent((generatedChunk) -> {
                                        class_2902.method_16684(generatedChunk, class_2806.field_19160);
                                    });
                                }

                                return Unit.INSTANCE;
                            });
                        }, mailbox::method_16901);
                    }
                }
            }

            // The chain's isDone check is handed to method_18857, and this status's time is logged
            // after that call returns.
            serverLevel.method_8503().method_18857(completablefuture::isDone);
            SDMCore.LOGGER.debug(chunkStatus + " took " + (System.currentTimeMillis() - time) + " ms");
        }

        // Mark blocks changed within the loaded chunks
        long time = System.currentTimeMillis();
        // Pass three calls method_14128 on every block position of the chunks that pass the same
        // filter.
        for (int z = centerChunk.field_9180 - counts; z <= centerChunk.field_9180 + counts; z++) {
            for (int x = centerChunk.field_9181 - counts; x <= centerChunk.field_9181 + counts; x++) {
                class_1923 chunkPos = new class_1923(x, z);
                levelchunk = chunkSource.method_12126(x, z, false);
                if (levelchunk != null && (!ignoreOldChunks || !levelchunk.method_39297())) {
                    for (class_2338 blockPos : class_2338.method_10094(chunkPos.method_8326(), serverLevel.method_31607(), chunkPos.method_8328(), chunkPos.method_8327(), serverLevel.method_31600() - 1, chunkPos.method_8329())) {
                        chunkSource.method_14128(blockPos);
                    }
                }
            }
        }

        SDMCore.LOGGER.debug("blockChanged took " + (System.currentTimeMillis() - time) + " ms");
        long totalTime = System.currentTimeMillis() - startTime;
        // The per-chunk figure divides by the full square: 450 ms over 9 chunks logs 50.000000,
        // since %02f keeps six decimals.
        SDMCore.LOGGER.info(String.format(Locale.ROOT,"%d chunks have been reset. This took %d ms for %d chunks, or %02f ms per chunk", chunkCount, totalTime, chunkCount, (float) totalTime / chunkCount));
    }

}
