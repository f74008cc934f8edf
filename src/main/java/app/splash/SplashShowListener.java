/*
 * Turns GroMore splash display events into loader reports. On show it copies price and bidding
 * details from the splash ad into the loader's biddingInfo and then reports exposure. A show
 * failure marks the loader failed and reports onFail, a click reports onClick, and both dismiss
 * and skip report onDismiss.
 */
package app.splash;

import com.zentetix.bidding.bean.PlatformInfos;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

import app.util.AppLogger;

import java.util.List;

public final class SplashShowListener implements GMSplashAdListener {
    public final ToutiaoSplashLoader loader;

    public SplashShowListener(ToutiaoSplashLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        /*-----------------------竞胜价格收集-----------------------*/
        PlatformInfos platformInfos = loader.biddingInfo;
        // With no splash ad the price record is skipped, but exposure is still reported below.
        if (loader.splashAd != null) {

            // 直接取ecpm
            try {
                // Offer and highest price both start as the loader's parsed eCPM, which is 0 if
                // parsing fails; the highest price may be overwritten by the best eCPM below.
                int price = loader.getEcpm();
                platformInfos.setOfferPrice(price);
                platformInfos.setHighestPrice(price);
            } catch (Exception e) {
                AppLogger.logDebug("ToutiaoGroMoreSplash-setPlatforminfoReoprt-207-" + e);
            }

            // 根据多阶/client竞价的结果记录信息
            try {
                // Any exception in this block is caught at the end and logged, so exposure is
                // still reported.
                platformInfos.setOfferPriceInfo(String.valueOf(loader.splashAd.getAdNetworkPlatformId()));
                // 获取多信息数据的情况
                List<GMAdEcpmInfo> allBids = loader.splashAd.getMultiBiddingEcpm();
                if (allBids != null) {
                    // The sequence is the zero-based index of the entry whose platform id matches
                    // the shown ad; if several match, the last one sets both the sequence and the
                    // advert id.
                    for (int i = 0; i < allBids.size(); i++) {
                        if (loader.splashAd.getAdNetworkPlatformId() == allBids.get(i).getAdNetworkPlatformId()){
                            platformInfos.setOfferPriceSequence(i);
                            platformInfos.setAdvertId(allBids.get(i).getAdNetworkRitId());
                        }
                    }
                    for (GMAdEcpmInfo item : allBids) {
                        AppLogger.logDebug("多阶+client相关信息 " +
                                "AdNetworkPlatformId" + item.getAdNetworkPlatformId() +
                                "  AdNetworkRitId:" + item.getAdNetworkRitId() +
                                "  ReqBiddingType:" + item.getReqBiddingType() +
                                "  PreEcpm:" + item.getPreEcpm() +
                                "  LevelTag:" + item.getLevelTag() +
                                "  ErrorMsg:" + item.getErrorMsg()
                        );
                    }
                }

                // 获取客户端竞价胜出的平台信息和价格
                GMAdEcpmInfo bestEcpm = loader.splashAd.getBestEcpm();
                if (bestEcpm != null) {
                    try {
                        // A fractional price is truncated, so "152.8" becomes 152; if parsing
                        // fails, the earlier highest price stays.
                        platformInfos.setHighestPrice((int) Float.parseFloat(bestEcpm.getPreEcpm()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    AppLogger.logDebug("***实时填充/缓存池中价格最优的代码位信息*** " +
                            "AdNetworkPlatformId" + bestEcpm.getAdNetworkPlatformId() +
                            "  AdNetworkRitId:" + bestEcpm.getAdNetworkRitId() +
                            "  ReqBiddingType:" + bestEcpm.getReqBiddingType() +
                            "  PreEcpm:" + bestEcpm.getPreEcpm() +
                            "  LevelTag:" + bestEcpm.getLevelTag() +
                            "  ErrorMsg:" + bestEcpm.getErrorMsg()
                    );
                }

                List<GMAdEcpmInfo> allCache = loader.splashAd.getCacheList();
                if (allCache != null) {
                    for (GMAdEcpmInfo item : allCache) {
                        AppLogger.logDebug("***缓存池的全部信息*** " +
                                "AdNetworkPlatformId" + item.getAdNetworkPlatformId() +
                                "  AdNetworkRitId:" + item.getAdNetworkRitId() +
                                "  ReqBiddingType:" + item.getReqBiddingType() +
                                "  PreEcpm:" + item.getPreEcpm() +
                                "  LevelTag:" + item.getLevelTag() +
                                "  ErrorMsg:" + item.getErrorMsg()
                        );
                    }
                }

            } catch (Exception e) {
                AppLogger.logWarn("AggAd", "ToutiaoGroMoreSplash-show-137-" + e);
            }
        }
        loader.onExposure(loader.resource, loader.adsId);
    }

    @Override
    public void onAdShowFail(AdError error) {
        // An error message containing "time" is recorded as 超时, and any other message as 回包不合法.
        if (error.message.contains("time")) {
            loader.markFailed("超时");
        } else {
            loader.markFailed("回包不合法");
        }
        loader.onFail(loader.resource, error.code, loader.adsId, error.message);
    }

    @Override
    public void onAdClicked() {
        loader.onClick(loader.resource, loader.adsId);
    }

    @Override
    public void onAdDismiss() {
        loader.onDismiss(loader.resource, loader.adsId);
    }

    @Override
    public void onAdSkip() {
        // A skip is reported the same way as a dismiss.
        loader.onDismiss(loader.resource, loader.adsId);
    }
}
