package ad.lock;

/**
 * The lock that feed ad requests take while they touch the ad cache.
 */
public final class AdLockHolder {
    /**
     * Private, so the class is only used through its static methods.
     */
    private AdLockHolder() {
    }

    /** Called after a request filled the cache; nothing is held back for it. */
    public static void refresh() {
    }
}
