package net.raltetro.sdm_core.api;

import net.minecraft.class_2248;
import net.minecraft.class_2680;

public class BlockHelper {

    /**
     * Check if it's possible to spawn in this block
     */
    public static boolean isPossibleToRespawnInThis(class_2248 block) {
        // Only the block's default state is tested, so the result for its other states may differ
        // from the overload below.
        return block.method_9538(block.method_9564());
    }

    /**
     * Check if it's possible to spawn in this block
     */
    public static boolean isPossibleToRespawnInThis(class_2680 blockState) {
        return blockState.method_26204().method_9538(blockState);
    }

}
