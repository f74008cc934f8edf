/*
 * Runs one waterfall batch as a race among its code bits. The first WaterfallItemLoader to report
 * a load becomes the winner: its adapter is taken from adapters and the callback is told once.
 * Results that arrive after a winner, or after markTimeout(true), are ignored. When every bit has
 * failed, the owner records the last reason and its startWaterfall is called with the manager's
 * activity.
 */
package app.ads.loader;

import com.zentetix.bidding.bean.AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.adapter.AdAdapter;
import app.ads.adapter.AdapterFactory;
import app.splash.BiddingSplashLoader;
import app.splash.ad.BiddingSplashManager;

/**
 * One batch of the waterfall layer: every code bit is requested at once, the first to load wins
 * at its configured price; when all fail the owner goes on with its next batch (or ends the layer).
 */
public final class WaterfallLoader {
    public final String posId;
    public final int resource;
    public final BiddingSplashLoader owner;
    public final AdapterFactory adapterFactory;
    /**
     * Keyed by code bit id; onItemLoaded reads the winner's adapter from here.
     */
    public final Map<String, AdAdapter> adapters = new HashMap<>();
    public List<AssociatedCodeBitId> codeBitIds;
    public WaterfallCallback callback;
    public AdAdapter adapter;
    public AssociatedCodeBitId winner;
    /**
     * Compared with codeBitIds.size(), so codeBitIds must be set before any bit reports a failure.
     */
    public int failures;
    public boolean timedOut;

    public WaterfallLoader(String posId, int resource, BiddingSplashLoader owner, AdapterFactory adapterFactory) {
        this.posId = posId;
        this.resource = resource;
        this.owner = owner;
        this.adapterFactory = adapterFactory;
    }

    public interface WaterfallCallback {
        void onSuccess(AssociatedCodeBitId associatedCodeBitId);
    }

    /**
     * The winner's configured price stands in for eCPM; it is 0 while no bit has loaded.
     */
    public int getEcpm() {
        return winner != null ? winner.getPrice() : 0;
    }

    public int price() {
        return getEcpm();
    }

    public void markTimeout(boolean timedOut) {
        this.timedOut = timedOut;
        if (timedOut) owner.setWaterfallFailReason("超时");
    }

    void onItemLoaded(String codeBitId, AssociatedCodeBitId item) {
        // This guard makes the first load final: if bit B loads after bit A, B neither replaces
        // the winner nor fires the callback again.
        if (winner != null || timedOut) return;
        winner = item;
        adapter = adapters.get(codeBitId);
        callback.onSuccess(item);
    }

    void onItemFailed(String reason) {
        if (winner != null || timedOut) return;
        // With three bits, failures counts 1, 2, 3, and only the third failure hands control to
        // the owner; a load after one failure still wins.
        if (++failures == codeBitIds.size()) {
            owner.setWaterfallFailReason(reason);
            owner.startWaterfall(BiddingSplashManager.activity);
        }
    }
}
