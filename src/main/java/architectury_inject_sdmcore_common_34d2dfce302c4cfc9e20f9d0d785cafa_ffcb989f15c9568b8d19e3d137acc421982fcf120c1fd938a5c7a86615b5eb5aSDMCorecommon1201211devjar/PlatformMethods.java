package architectury_inject_sdmcore_common_34d2dfce302c4cfc9e20f9d0d785cafa_ffcb989f15c9568b8d19e3d137acc421982fcf120c1fd938a5c7a86615b5eb5aSDMCorecommon1201211devjar;

/**
 * Injected by Architectury to provide access to the current platform.
 */
public final class PlatformMethods {

    /**
     * Returns the id of the current platform the mod is running on.
     * @return the current platform
     */
    public static String getCurrentTarget() {
        // Returns a fixed string, so callers never get any other platform id from this class.
        return "fabric";
    }
}
