package listener;

/**
 * Events of one splash ad source, each with the source's resource number and ad slot id.
 */
public interface SplashAdCallback {
    void onLoaded(int resource, String adsId);

    void onFail(int resource, int code, String adsId, String errMsg);

    void onExposure(int resource, String adsId);

    void onDismiss(int resource, String adsId);

    void onClick(int resource, String adsId);
}
