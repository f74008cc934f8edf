/*
 * Creates GDT splash adapters for BiddingSplashLoader, passing through the bidding flag and the
 * adapter listener.
 */
package app.splash;

import app.ads.adapter.AdAdapter;
import app.ads.adapter.AdapterFactory;
import app.ads.adapter.GdtSplashAdapter;

public final class GdtSplashAdapterFactory implements AdapterFactory {
    @Override
    public AdAdapter createAdapter(boolean biddingAd, AdAdapter.AdListener callback) {
        return new GdtSplashAdapter(biddingAd, callback);
    }
}
