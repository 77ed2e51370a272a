/*
 * Level and server lookups: a scan for a standable spot, loading and unloading a chunk by
 * position, and finding the player nearest a block. ChunkGenerationHelper calls getChunkAndLoad
 * before re-placing a structure and unloadChunk afterwards.
 */
package net.raltetro.sdm_core.api;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1923;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class ChunkHelper {

    /**
     * Get a safe position for a <b>player</b> in the level: a position with a suitable block below and air at feet and head height. If no safe place can be found, returns null
     */
    @Nullable
    public static class_2338 getSafeSpawnPos(class_3218 level, class_2338 pos, int zone) {
        int x1 = pos.method_10263() - zone;
        int y1 = pos.method_10264() - zone;
        int z1 = pos.method_10260() - zone;
        int x2 = pos.method_10263() + zone;
        int y2 = pos.method_10264() + zone;
        int z2 = pos.method_10260() + zone;

        // Scans x, then y, then z, starting at the lowest corner of a cube of side 2 * zone + 1,
        // so the first match in that order wins rather than the nearest. zone = 2 checks 125
        // positions, and zone = 0 checks only pos.
        for(int x = x1; x <= x2; ++x) {
            for(int y = y1; y <= y2; ++y) {
                for(int z = z1; z <= z2; ++z) {
                    class_2338 blockPos = new class_2338(x, y, z);
                    if (level.method_8320(blockPos.method_10074()).method_26225() && level.method_8320(blockPos).method_26215() && level.method_8320(blockPos.method_10084()).method_26215()) {
                        return blockPos;
                    }
                }
            }
        }
        return null;
    }

    public static void unloadChunk(class_3218 serverLevel, class_1923 pos) {
        class_2818 levelChunk = serverLevel.method_14178().method_21730(pos.field_9181, pos.field_9180);
        // A null lookup leaves nothing to unload, so the call is skipped.
        if (levelChunk != null) {
            serverLevel.method_18764(levelChunk);
        }
    }

    /**
     * @param serverLevel the level in which to load the chunk
     * @param chunkPos    the chunk's ChunkPos position
     * @return the loaded chunk
     */
    public static class_2791 getChunkAndLoad(class_3218 serverLevel, class_1923 chunkPos) {
        // Requests the chunk at class_2806.field_12803 with true, creating it if needed as the
        // method's name and javadoc state.
        return serverLevel.method_14178().method_12121(chunkPos.field_9181, chunkPos.field_9180, class_2806.field_12803, true);
    }

    public static boolean isLevelHavePlayers(class_1936 level) {
        return !level.method_18456().isEmpty();
    }

    public static class_1657 getNearestPlayer(class_1936 level, class_2338 pos) {
        List<? extends class_1657> players = level.method_18456();
        class_1657 nearestPlayer = null;
        double minDistance = Double.MAX_VALUE;
        for (class_1657 player : players) {
            // Distance is measured to the centre of the block. The strict comparison keeps the
            // earlier player on ties, and an empty list returns null.
            double distance = player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
            if (distance < minDistance) {
                minDistance = distance;
                nearestPlayer = player;
            }
        }
        return nearestPlayer;
    }

    public static class_1657 getNearestPlayer(MinecraftServer server, class_2338 pos) {
        // Same search, but over the server-wide player list instead of one level's players.
        List<? extends class_1657> players = server.method_3760().method_14571();
        class_1657 nearestPlayer = null;
        double minDistance = Double.MAX_VALUE;
        for (class_1657 player : players) {
            double distance = player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
            if (distance < minDistance) {
                minDistance = distance;
                nearestPlayer = player;
            }
        }
        return nearestPlayer;
    }

}
