package app.splash;

import com.zentetix.bidding.bean.PlatformInfos;

import app.ads.loader.BidAdLoader;
import app.util.AppLogger;

/**
 * Called when the bidding layer request succeeds. It records timing and then lets the loader
 * decide.
 */
public final class BidStartListener implements BidAdLoader.OnBidListener {
    public final BiddingSplashLoader owner;

    @Override
    public final void onStartBid() {
        BiddingSplashLoader ownerAd = owner;
        // Set before decideResult so the loader sees that bidding has ended.
        ownerAd.biddingEnd = true;
        if (ownerAd.biddingInfo2 != null) {
            long currentTimeMillis = System.currentTimeMillis();
            PlatformInfos platformInfos = ownerAd.biddingInfo2;
            long startTime = platformInfos.getInquiryTimeStart();
            platformInfos.setInquiryTime(currentTimeMillis - startTime);
        }

        AppLogger.debug("MySspSplashAdLoader-startBidAd 竞价层请求成功  resource = " + ownerAd.resource);
        ownerAd.decideResult();

    }

    public BidStartListener(BiddingSplashLoader owner) {
        this.owner = owner;
    }
}
