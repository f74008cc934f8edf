package lifecycle;

/**
 * Hears the lifecycle of the activity a LifeListenerFragment is added to.
 */
public interface LifeCycleCallback {
    /**
     * Each method matches the activity callback of the same name.
     */
    void onActivityStart();

    void onActivityResume();

    void onActivityPause();

    void onActivityStop();

    void onActivityDestroy();
}
