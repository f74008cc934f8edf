/*
 * Creates Kuaishou splash adapters for BiddingSplashLoader, passing through the bidding flag and
 * the adapter listener.
 */
package app.splash;

import app.ads.adapter.AdAdapter;
import app.ads.adapter.AdapterFactory;
import app.ads.adapter.KsSplashAdapter;

public final class KsSplashAdapterFactory implements AdapterFactory {
    @Override
    public AdAdapter createAdapter(boolean isBidding, AdAdapter.AdListener callback) {
        return new KsSplashAdapter(isBidding, callback);
    }
}
