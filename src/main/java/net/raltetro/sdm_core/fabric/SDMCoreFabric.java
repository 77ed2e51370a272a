/*
 * Fabric entry point that runs SDMCore.init when the loader calls onInitialize.
 */
package net.raltetro.sdm_core.fabric;

import net.fabricmc.api.ModInitializer;
import net.raltetro.sdm_core.SDMCore;

public final class SDMCoreFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        SDMCore.init();
    }
}
