/*
 * Checks the chunk helpers: the order of the safe-spawn scan, loading a chunk with generated
 * ground and unloading it, and finding the nearest player in one level or across all of a server's
 * levels.
 */
package net.raltetro.sdm_core.api;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ChunkHelperTest extends WorldTest {

    @Test
    void safeSpawnIsTheFirstInScanOrderWithAFloorAndRoomForFeetAndHead() {
        class_2338 pos = new class_2338(0, 10, 0);
        // Nothing is placed yet, so no floor exists within radius 1.
        assertNull(ChunkHelper.getSafeSpawnPos(level, pos, 1));
        set(-1, 9, 0, STONE); // a floor, but the head is blocked
        set(-1, 11, 0, STONE);
        set(0, 10, 1, STONE); // the floor of (0, 11, 1)
        set(1, 9, 0, STONE); // the floor of (1, 10, 0): nearer, but later in the scan
        assertEquals(new class_2338(0, 11, 1), ChunkHelper.getSafeSpawnPos(level, pos, 1));
    }

    @Test
    void chunkIsLoadedGeneratedAndUnloaded() {
        assertSame(ChunkHelper.getChunkAndLoad(level, new class_1923(2, 3)), level.method_14178().method_21730(2, 3));
        // Chunk (2, 3) starts at block x 32, z 48, and its ground at height 0 is stone.
        assertEquals(STONE, get(32, 0, 48));
        ChunkHelper.unloadChunk(level, new class_1923(3, 2)); // not loaded: nothing happens
        assertNotNull(level.method_14178().method_21730(2, 3));
        ChunkHelper.unloadChunk(level, new class_1923(2, 3));
        assertNull(level.method_14178().method_21730(2, 3));
    }

    @Test
    void nearestPlayerIsMeasuredToTheBlockCentre() {
        class_2338 pos = new class_2338(0, 0, 0);
        assertFalse(ChunkHelper.isLevelHavePlayers(level));
        assertNull(ChunkHelper.getNearestPlayer(level, pos));
        assertNull(ChunkHelper.getNearestPlayer(server, pos));
        // This player is 0.9 from the centre x 0.5 but only about 0.81 from the corner. A corner
        // measure would therefore prefer it to the player at 1.3, which is 0.8 from the centre.
        spawn(level, class_1657::new, -0.4, 0.5, 0.5); // nearer the corner
        class_1657 nearCentre = spawn(level, class_1657::new, 1.3, 0.5, 0.5);
        class_3218 nether = new class_3218(server, new class_2960("nether"), new class_2794(DIRT.method_26204()));
        class_1657 inNether = spawn(nether, class_1657::new, 0.5, 0.5, 0.6);
        assertTrue(ChunkHelper.isLevelHavePlayers(level));
        assertSame(nearCentre, ChunkHelper.getNearestPlayer(level, pos));
        // The nether player, 0.1 from the centre, is nearer than the overworld ones.
        assertSame(inNether, ChunkHelper.getNearestPlayer(server, pos));
    }
}
