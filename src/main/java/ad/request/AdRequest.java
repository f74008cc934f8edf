package ad.request;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.model.AdDetail;
import ad.model.AdFeedResult;

/**
 * One feed ad request for a slot: its state (3 loaded, 4 failed, 5 never again), the ads it got
 * and who hears the result.
 */
public abstract class AdRequest {
    /**
     * Starts at 0, before any of the listed states is set.
     */
    public int state;
    public final AdDetail detailBean;
    public RequestListener requestListener;
    /**
     * A loop over ads sees a snapshot of the list, so ads added meanwhile do not make it throw.
     */
    public final AdCache adCache = new AdCache();

    public AdRequest(AdDetail detailBean) {
        this.detailBean = detailBean;
    }

    /** Called once a batch of ads is in the cache. */
    public void onAdsAdded() {
    }

    public interface RequestListener {
        void onSuccess(AdFeedResult result);

        void onFail(Throwable error);
    }

    public static final class AdCache {
        public final List<AdFeedResult> ads = new CopyOnWriteArrayList<>();
    }
}
