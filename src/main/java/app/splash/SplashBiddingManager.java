/*
 * Starts splash ad requests for each configured source, then picks and shows the highest-priced
 * loaded ad and reports the outcome. startRequestBidding checks the configuration and calls
 * requestAd for each source. requestAd picks an ad type by resource id and adds the ad to
 * requestingAds. showBestAd chooses the top ECPM from bidAds, shows it and tells every other ready
 * request it lost, and collectPlatformInfos gathers each request's bidding record and empties
 * requestingAds. The lists are copy-on-write, so their loops iterate a snapshot.
 */
package app.splash;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.zentetix.bidding.bean.PlatformInfos;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.splash.ad.BiddingSplashManager;
import listener.SplashAdCallback;
import reflect.SdkInit;
import app.util.AppLogger;

public final class SplashBiddingManager {

    // 穿山甲接口.
    public ToutiaoSplashLoader toutiaoAd;
    /**
     * Each ad started by requestAd, in request order; collectPlatformInfos empties it.
     */
    public final CopyOnWriteArrayList<BaseSplashAd> requestingAds = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<BaseSplashAd> bidAds = new CopyOnWriteArrayList<>();

    /**
     * startRequestBidding sets this from the bidding config price; it is 0 when the config has
     * none.
     */
    public int presetPrice = 0;

    public final BaseSplashAd findHighestAd() {
        BaseSplashAd highestAd = null;
        // Starting below 0 lets an ad with ECPM 0 win when it is the only one. Ties keep the
        // earlier ad because the test is strictly greater; for ECPMs 300, 500, 500 the second ad
        // wins. An empty list returns null.
        int max = -1;
        for (BaseSplashAd ad : bidAds) {
            if (ad.getEcpm() > max) {
                max = ad.getEcpm();
                highestAd = ad;
            }
        }
        return highestAd;
    }

    public final List<PlatformInfos> collectPlatformInfos(final int winner) {
        List<PlatformInfos> infos = new ArrayList<>();
        // A BiddingSplashLoader adds only its non-null second bidding record and waterfall record;
        // any other ad adds its own record.
        for (BaseSplashAd mySspSplashAd : requestingAds) {
            if (mySspSplashAd instanceof BiddingSplashLoader) {
                BiddingSplashLoader splashLoader = (BiddingSplashLoader) mySspSplashAd;
                //中台
                if (splashLoader.biddingInfo2 != null)
                    infos.add(splashLoader.biddingInfo2);
                //底价兜底
                if (splashLoader.waterfallInfo != null)
                    infos.add(splashLoader.waterfallInfo);
                // The winner is matched by resource id, so each loader with that resource gets
                // outcome 1 or 2 depending on bidWon, and the rest get 3.
                if (splashLoader.resource != winner) {
                    splashLoader.applyBiddingOutcome(3);
                } else {
                    if (splashLoader.bidWon)
                        splashLoader.applyBiddingOutcome(1);
                    else
                        splashLoader.applyBiddingOutcome(2);
                }
            } else
                infos.add(mySspSplashAd.getPlatformInfos());
        }
        // A second call returns an empty list until new requests are made.
        requestingAds.clear();
        return infos;
    }

    public final void requestAd(Activity activity, AdConfigBaseInfo.DetailBean.CommonSwitchBean entry, int duration, int bidding, int setPresetprice, String adsCode, int adType) {

        int resource = entry.getResource();
        String adsId = entry.getAdsId();
        String appId = entry.getAppId();
        AppLogger.info("BiddingSplashUtil-requestAd-resource：" + resource + ",adsId：" + adsId + ",adCode=" + adsCode);

        // Dispatch by resource: 2 and 15 fall through to a plain GDT ad at the end, 4 only marks
        // the SDK as initialized, 18 starts a GDT bidding loader, 30 a Kuaishou bidding loader, 20
        // a plain Kuaishou ad and 21 a GroMore loader. Any other id requests nothing.
        if (resource != 2) {
            if (resource == 4) {
                if (!SdkInit.initialized) {
                    SdkInit.initialized = true;
                }
                return;
            }
            if (resource != 15) {
                if (resource != 18) {
                    if (resource != 30) {
                        if (resource != 20) {
                            if (resource != 21) {
                                return;
                            }
                            // GroMore-接入.
                            SdkInit.initGroMore(appId);
                            // This loader's timeout comes from the total bidding duration, while
                            // the other branches use the first bidding duration; both are
                            // multiplied by 1000, so 3 becomes 3000 ms. The loader is set up here
                            // field by field, and no BaseSplashAd timer is started in this branch.
                            ToutiaoSplashLoader splashAd = new ToutiaoSplashLoader(resource, adsId, bidding * 1000, setPresetprice);
                            toutiaoAd = splashAd;
                            splashAd.callback = BiddingSplashManager.adListener;
                            splashAd.splashAd = new GMSplashAd(activity, adsId);
                            long startTime = splashAd.startTime = System.currentTimeMillis();
                            PlatformInfos biddingInfo = splashAd.biddingInfo;
                            biddingInfo.setInquiryTimeStart(startTime);
                            biddingInfo.setPlatformName("穿山甲SSP");
                            biddingInfo.setPlatformType(1);
                            biddingInfo.setDataSource("Toutiao_SSP_Switch");
                            biddingInfo.setAdType(1);
                            biddingInfo.setAdsId(adsId);
                            biddingInfo.setOfferPriceSequence(1);
                            biddingInfo.setSdkVer(GMMediationAdSdk.getSdkVersion());
                            biddingInfo.setPresetPrice(splashAd.presetPrice);
                            // The slot asks for an image the size of the full screen in pixels,
                            // with a 5000 ms load timeout.
                            WindowManager windowManager = (WindowManager) BiddingAdApplication.application.getSystemService("window");
                            DisplayMetrics metrics = new DisplayMetrics();
                            windowManager.getDefaultDisplay().getMetrics(metrics);
                            GMAdSlotSplash slot = new GMAdSlotSplash.Builder()
                                    .setImageAdSize(metrics.widthPixels, metrics.heightPixels).setTimeOut(5000)
                                    .setSplashButtonType(1).setDownloadType(1).build();
                            splashAd.splashAd.loadAd(slot, new SplashLoadCallback(splashAd));
                            splashAd.splashAd.setAdSplashListener(new SplashShowListener(splashAd));
                            requestingAds.add(toutiaoAd);
                            return;
                        }
                        // 快手
                        SdkInit.initKuaishou(appId);
                        KuaishouSplashAd ksAd = new KuaishouSplashAd(resource, adsId, duration * 1000, setPresetprice);
                        ksAd.loadAd(activity);
                        requestingAds.add(ksAd);
                        return;
                    }
                    // 快手竞价
                    SdkInit.initKuaishou(appId);
                    BiddingSplashLoader ad = new BiddingSplashLoader(resource, adsId, duration * 1000, adsCode, adType, new KsSplashAdapterFactory(), entry);
                    ad.startBidding(activity);
                    requestingAds.add(ad);
                    return;
                }
                // 广点通竞价
                if (!SdkInit.gdtInitialized) {
                    try {
                        GDTAdSdk.init(BiddingAdApplication.application, appId);
                        AppLogger.info("GDTAD.initSDK onSuccess");
                        SdkInit.gdtInitialized = true;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                BiddingSplashLoader ad = new BiddingSplashLoader(resource, adsId, duration * 1000, adsCode, adType, new GdtSplashAdapterFactory(), entry);
                ad.startBidding(activity);
                requestingAds.add(ad);
                return;
            }
        }
        // 广点通
        if (!SdkInit.gdtInitialized) {
            try {
                GDTAdSdk.init(BiddingAdApplication.application, appId);
                AppLogger.info("GDTAD.initSDK onSuccess");
                SdkInit.gdtInitialized = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        GdtSplashAd gdtAd = new GdtSplashAd(adsCode, resource, duration * 1000, adsId, setPresetprice);
        gdtAd.loadAd(activity);
        requestingAds.add(gdtAd);
    }

    public final void notifyLosers(BaseSplashAd highestAd) {

        // This walks requestingAds, not bidAds, so any ready request other than the shown one gets
        // the price-loss reason and its onPriceLoss; a GDT ad, for example, sends its loss
        // notification.
        for (BaseSplashAd ad : requestingAds) {
            if (ad != null && ad.isReady())
                if (highestAd != ad) {
                    ad.markFailed("价低");
                    ad.onPriceLoss();
                }
        }
    }

    public final void showBestAd(ViewGroup adContainer) {

        if (bidAds.size() == 0) {
            return;
        }
        // 加载到广告
        BaseSplashAd myBidSspAd = this.findHighestAd();
        // If the winner is no longer ready, nothing is shown and no losses are sent.
        if (myBidSspAd != null && myBidSspAd.isReady()) {
            // The winner's own ECPM goes to showAd, which a GDT ad sends in its win notification
            // and a Kuaishou ad sets as its bid price. Losers are told only after the show starts.
            myBidSspAd.showAd(myBidSspAd.getEcpm(), adContainer);
            notifyLosers(myBidSspAd);
        }
    }

    public static void startRequestBidding(final Activity activity, SplashBiddingManager splashBiddingManager,
                                           AdConfigBaseInfo adObj) {
        SplashAdCallback adListener = BiddingSplashManager.adListener;
        // A missing config, a detail resource of 0, or an absent bidding config or source list
        // fails at once through the shared listener with resource 2 and code 0, without starting
        // any request.
        if (adObj == null || adObj.getDetail() == null
                || adObj.getDetail().getResource() == 0
                || adObj.getDetail().getBiddingConfig() == null
                || adObj.getDetail().getCommonSwitch() == null
                || adObj.getDetail().getCommonSwitch().size() == 0) {
            AppLogger.info("BiddingSplashUtil SplashView adObj == null");
            adListener.onFail(2, 0, "", "");
            return;
        }

        int setPresetprice1 = 0;
        // Any exception while reading the price leaves it at 0.
        try {
            AppLogger.info("BiddingSplashUtil-startRequestBidding-广告开关配置:" + adObj.toString());
            int price = adObj.getDetail().getBiddingConfig().getPrice();
            if (price != 0) setPresetprice1 = price;
        } catch (Exception ignored) {
        }
        splashBiddingManager.presetPrice = setPresetprice1;
        int duration = 0;
        int bidding = 0;
        if (adObj.getDetail().getBiddingConfig() != null) {
            duration = adObj.getDetail().getBiddingConfig().getFirstBiddingDuration();
            bidding = adObj.getDetail().getBiddingConfig().getTotalBiddingDuration();
        }

        for (AdConfigBaseInfo.DetailBean.CommonSwitchBean entry : adObj.getDetail().getCommonSwitch()) {
            // A lone source is requested whatever its resource; among several sources, only
            // resource 21 is left out.
            if (adObj.getDetail().getCommonSwitch().size() == 1) {
                splashBiddingManager.requestAd(activity, entry, duration, bidding, setPresetprice1, adObj.getDetail().getAdsCode(), adObj.getDetail().getAdType());
            } else {
                // 多个广告源时不请求资源 21
                if (entry.getResource() != 21) {
                    splashBiddingManager.requestAd(activity, entry, duration, bidding, setPresetprice1, adObj.getDetail().getAdsCode(), adObj.getDetail().getAdType());
                }
            }
        }
    }
}
