package app.splash;

import com.zentetix.bidding.bean.PlatformInfos;

import app.ads.loader.BidAdLoader;
import app.util.AppLogger;

/**
 * Called when the bidding layer request has ended, loaded or failed. It records timing and then
 * lets the loader decide.
 */
public final class BidEndListener implements BidAdLoader.OnBidListener {
    public final BiddingSplashLoader owner;

    @Override
    public final void onBidEnd() {
        // Set before decideResult so the loader sees that bidding has ended.
        owner.biddingEnd = true;
        // Measured only when the platform info exists: a start at 1000 ms and an end at 1350 ms
        // give 350 ms.
        if (owner.biddingInfo2 != null) {
            long currentTimeMillis = System.currentTimeMillis();
            PlatformInfos platformInfos = owner.biddingInfo2;
            long startTime = platformInfos.getInquiryTimeStart();
            platformInfos.setInquiryTime(currentTimeMillis - startTime);
        }

        AppLogger.debug("MySspSplashAdLoader-startBidAd 竞价层请求成功  resource = " + owner.resource);
        // decideResult runs only after biddingEnd and the timing are set.
        owner.decideResult();

    }

    public BidEndListener(BiddingSplashLoader owner) {
        this.owner = owner;
    }
}
