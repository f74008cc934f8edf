/*
 * Declares the factory contract for building an AdAdapter from bidding flag and listener.
 */
package app.ads.adapter;

public interface AdapterFactory {
    AdAdapter createAdapter(boolean biddingEnabled, AdAdapter.AdListener listener);
}
