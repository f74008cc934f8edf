package app.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Common base for one ad source; the bidding flag and listener are fixed at construction and the
 * subclasses report through the listener.
 */
public abstract class AdAdapter {
    public final boolean biddingEnabled;
    public final AdListener listener;

    public AdAdapter(boolean biddingEnabled, AdListener listener) {
        this.biddingEnabled = biddingEnabled;
        this.listener = listener;
    }


    /**
     * Price of the loaded ad; the subclasses shown return 0 until an ad object exists.
     */
    public abstract int getEcpm();

    /**
     * load ad.
     *
     * @param activity host activity
     * @param adsId    ad slot id
     * @param adsCode  ad code
     */
    public abstract void loadAd(Activity activity, String adsId, String adsCode);

    /**
     * load ad success call back show ad.
     *
     * @param ecpm                  ecpm
     * @param splashContainerLayout the container the ad is shown in
     */
    public abstract void showAd(int ecpm, ViewGroup splashContainerLayout);


    public interface AdListener {

        void onExposure();

        void onLoaded();

        void onFailed(String reason);

        void onClick();

        void onClose();
    }
}
