/*
 * Fabric client entry point; its onInitializeClient hook has an empty body.
 */
package net.raltetro.sdm_core.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class SDMCoreFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {}

}
