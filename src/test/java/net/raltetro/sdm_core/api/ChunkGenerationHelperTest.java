package net.raltetro.sdm_core.api;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.*;
import net.raltetro.sdm_core.generation.GenerationProperties;
import net.raltetro.sdm_core.generation.GenerationProperty;

import org.junit.jupiter.api.Test;

class ChunkGenerationHelperTest extends WorldTest {
    static final class_2338 TOWER = new class_2338(1, 5, 1);
    static final class_243 CENTER = new class_243(1, 1, 1);
    final class_3195 tower = new class_3195();
    final class_2624 chest = putChest(new class_2338(3, 5, 1));
    final class_1308 mob = spawn(level, class_1308::new, 2, 6, 2);

    /**
     * Dirt goes down first because setting a block drops the block entity at that spot.
     */
    class_2624 putChest(class_2338 pos) {
        class_2624 placed = new class_2624(pos);
        level.method_8501(pos, DIRT);
        level.setBlockEntity(placed);
        placed.method_5447(0, new class_1799());
        return placed;
    }

    void assertChestDestroyed() {
        assertSame(class_1799.field_8037, chest.method_5438(0));
        assertEquals(AIR, get(3, 5, 1));
    }

    @Test
    void clearingRemovesMobsEmptiedMinecartsAndChestsButNotPlayers() {
        class_3341 box = new class_3341(0, 0, 0, 4, 8, 4);
        class_1694 cart = spawn(level, class_1694::new, 2, 2, 2);
        cart.method_5447(0, new class_1799());
        class_1657 player = spawn(level, class_1657::new, 3, 3, 3);
        class_1308 outside = spawn(level, class_1308::new, 6, 1, 1);
        // This chest sits on the box's maximum x of 4, so it shows that the bounds are inclusive.
        class_2624 onUpperBound = putChest(new class_2338(4, 5, 1));
        ChunkGenerationHelper.despawnAllEntities(level, box);
        assertSame(class_1799.field_8037, cart.method_5438(0));
        // The emptied cart and the mob at (2, 6, 2) are gone. The player and the mob at x 6, which
        // is outside the box, remain in spawn order.
        assertEquals(List.of(player, outside), entities());
        ChunkGenerationHelper.destroyAllChests(level, box);
        assertChestDestroyed();
        assertSame(class_1799.field_8037, onUpperBound.method_5438(0));
        assertEquals(AIR, get(4, 5, 1));
    }

    @Test
    void structureIsResetOnlyOnTheServerThread() throws InterruptedException {
        level.method_27056().starts.add(new class_3449(tower, new class_1923(0, 0), new class_3341(0, 5, 0, 4, 8, 4), Map.of(TOWER, STONE)));
        ChunkGenerationHelper.respawnStructureBasicMainThread(level, TOWER, structure -> false, true);
        assertEquals(List.of(mob), entities());
        // Once the filter accepts the tower, the reset clears the entities and the chest, puts
        // stone at the tower position and leaves chunk (0, 0) unloaded.
        ChunkGenerationHelper.respawnStructureBasicMainThread(level, TOWER, structure -> structure == tower, true);
        assertEquals(List.of(), entities());
        assertEquals(STONE, get(1, 5, 1));
        assertChestDestroyed();
        assertNull(level.method_14178().method_21730(0, 0));

        set(1, 5, 1, AIR);
        ChunkHelper.getChunkAndLoad(level, new class_1923(0, 0));
        // This call does not finish on the calling thread. 200 ms later the block is still air,
        // and stone appears only after the test waits on the server until chunk (0, 0) is unloaded
        // again.
        ChunkGenerationHelper.respawnStructureBasic(level, TOWER, structure -> structure == tower, false);
        Thread.sleep(200);
        assertEquals(AIR, get(1, 5, 1));
        server.method_18857(() -> level.method_14178().method_21730(0, 0) == null);
        assertEquals(STONE, get(1, 5, 1));
    }

    @Test
    void regenerationResetsLoadedChunksThatAreNotOld() {
        class_2818 chunk = (class_2818) ChunkHelper.getChunkAndLoad(level, new class_1923(0, 0));
        set(1, 8, 1, DIRT);
        set(1, 2, 1, AIR);
        set(20, 8, 1, DIRT); // chunk (1, 0) is not loaded
        // Loaded chunk (0, 0) is reset, so (1, 8, 1) goes back to air and (1, 2, 1) goes back to
        // stone, while unloaded chunk (1, 0) keeps its dirt. The chunk source also lists the
        // changed block.
        ChunkGenerationHelper.regenerateChunk(level, CENTER, 1, false);
        assertEquals(AIR, get(1, 8, 1));
        assertEquals(STONE, get(1, 2, 1));
        assertEquals(DIRT, get(20, 8, 1));
        assertTrue(level.method_14178().changedBlocks.contains(new class_2338(1, 8, 1)));

        chunk.oldNoiseGeneration = true;
        set(1, 8, 1, DIRT);
        // Once the chunk reports old noise generation, this call with true leaves its dirt alone.
        ChunkGenerationHelper.regenerateChunk(level, CENTER, 0, true);
        assertEquals(DIRT, get(1, 8, 1));
    }

    @Test
    void regenerationTakesTheNamedDimensionsGeneratorOrThePropertiesOne() {
        new class_3218(server, new class_2960("nether"), new class_2794(DIRT.method_26204()));
        ChunkHelper.getChunkAndLoad(level, new class_1923(0, 0));
        // The server has no end level, so the chest's dirt stays.
        ChunkGenerationHelper.regenerateChunk(level, new class_2960("end"), CENTER, 0, false);
        assertEquals(DIRT, get(3, 5, 1));
        // The nether's dirt generator rebuilds the chunk: the chest block becomes air and the
        // ground becomes dirt.
        ChunkGenerationHelper.regenerateChunk(level, new class_2960("nether"), CENTER, 0, false);
        assertEquals(AIR, get(3, 5, 1));
        assertEquals(DIRT, get(1, 2, 1));
        // A chunkGenerator property with a null value brings back the level's stone ground.
        ChunkGenerationHelper.regenerateChunk(level, CENTER, 0, false, new GenerationProperties().addProperty(GenerationProperty.create("chunkGenerator", null)));
        assertEquals(STONE, get(1, 2, 1));
    }
}
