package app.ads.loader;

import app.ads.adapter.AdAdapter;
import app.ads.adapter.AdapterFactory;
import app.splash.BiddingSplashLoader;

/**
 * The bidding layer of an SSP splash source: one adapter that bids. state 1 loading, 2 loaded,
 * 3 failed; either end tells the callback, and the ad's events go to the owning loader.
 */
public final class BidAdLoader implements AdAdapter.AdListener {
    public final String posId;
    public final int resource;
    public final String adsId;
    public final int floorPrice;
    public final BiddingSplashLoader owner;
    public final AdAdapter adapter;
    public int state;
    public OnBidListener callback;

    public BidAdLoader(String posId, int resource, String adsId, int floorPrice, BiddingSplashLoader owner, AdapterFactory factory) {
        this.posId = posId;
        this.resource = resource;
        this.adsId = adsId;
        this.floorPrice = floorPrice;
        this.owner = owner;
        // Created last, after every field is set, because the adapter gets this loader as its
        // listener.
        this.adapter = factory.createAdapter(true, this);
    }

    public interface OnBidListener {
        void onBidEnd();
    }

    /** The bid: the loaded ad's eCPM, 0 unless loaded. */
    public int price() {
        // 0 while the bid is unset, loading or failed.
        return state == 2 ? adapter.getEcpm() : 0;
    }

    /**
     * Does not call the callback; onFailed does that after it.
     */
    public void markFailed(String reason) {
        state = 3;
        owner.setBiddingFailReason(reason);
    }

    @Override
    public void onLoaded() {
        state = 2;
        // With no callback, the result is kept only in state.
        if (callback != null) callback.onBidEnd();
    }

    @Override
    public void onFailed(String reason) {
        markFailed(reason);
        if (callback != null) callback.onBidEnd();
    }

    @Override
    public void onExposure() {
        // Ad events report the owner's resource and adsId, not this source's.
        owner.onExposure(owner.resource, owner.adsId);
    }

    @Override
    public void onClick() {
        owner.onClick(owner.resource, owner.adsId);
    }

    @Override
    public void onClose() {
        owner.onDismiss(owner.resource, owner.adsId);
    }
}
