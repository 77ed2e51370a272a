/*
 * Exposes a custom-data class_2487 and an optional no-op update hook.
 */
package net.raltetro.sdm_core.data;

import net.minecraft.class_2487;

public interface ICustomData {
    class_2487 sdm$getCustomData();

    default void sdm$update() {}
}
