package net.raltetro.sdm_core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common part of the mod, shared by every platform's entry point.
 */
public final class SDMCore {
    public static final Logger LOGGER = LoggerFactory.getLogger("SDMCore");

    /**
     * Common setup; nothing needs registering, so it only reports that the mod is ready.
     */
    public static void init() {
        LOGGER.info("SDMCore initialised");
    }
}
