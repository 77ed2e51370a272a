package net.raltetro.sdm_core.api;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.raltetro.sdm_core.data.ICustomData;

import org.joml.Vector3d;

public class EntityHelper {

    /**
     * Get the custom data storage of an entity, or an empty tag if the entity has none.
     */
    public static class_2487 getCustomData(class_1297 entity) {
        if (entity instanceof ICustomData customData) {
            return customData.sdm$getCustomData();
        }
        // A fresh tag is made on each call, so writes to it are not stored on the entity.
        return new class_2487();
    }

    /**
     * Get a list of every mob inside a box of <b>radius</b> around the position
     */
    public static List<class_1308> getMobsAround(class_1937 level, class_2338 blockPos, double radius) {
        // The box is measured from the block's minimum corner, not its centre: pos x 10 with
        // radius 2 spans 8 to 12.
        return level.method_18467(class_1308.class, new class_238(blockPos.method_10263() - radius, blockPos.method_10264() - radius, blockPos.method_10260() - radius,
                blockPos.method_10263() + radius, blockPos.method_10264() + radius, blockPos.method_10260() + radius));
    }

    public static <T extends class_1297> List<T> getEntitiesAround(Class<T> entityType, class_1937 level, Vector3d pos, double radius) {
        return level.method_18467(entityType, new class_238(pos.x - radius, pos.y - radius, pos.z - radius,
                pos.x + radius, pos.y + radius, pos.z + radius));
    }

}
