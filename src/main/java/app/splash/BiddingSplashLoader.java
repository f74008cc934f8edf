/*
 * Runs the house SSP splash request as two layers at once, a single bidding ad and a waterfall of
 * code-bit batches, and picks the one to show. The constructor splits the configured code bits
 * into batches. startBidding starts the bid request and then the first waterfall batch, and fills
 * one PlatformInfos report per layer. Each layer raises its end flag, and decideResult does
 * nothing until both flags are true; it then compares prices and stores the winner through
 * setResult before calling onLoaded or onFail. showAd, getEcpm and isReady read that stored
 * result, while release closes out both layers on timeout.
 */
package app.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.ads.adapter.AdAdapter;
import app.ads.adapter.AdapterFactory;
import app.ads.loader.BidAdLoader;
import app.ads.loader.WaterfallItemLoader;
import app.ads.loader.WaterfallLoader;
import app.util.AppLogger;
import app.splash.ad.BiddingSplashManager;

import com.zentetix.bidding.BiddingAdApplication;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.zentetix.bidding.bean.PlatformInfos;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 *        <p>
 *            我方SSP开屏广告
 *        </p>
 */
public final class BiddingSplashLoader extends BaseSplashAd{
    /**
     * Holds the bidding and waterfall configuration; the constructor reads it without a null
     * check, so it must not be null.
     */
    public final AdConfigBaseInfo.DetailBean.CommonSwitchBean  switchConfig;
    public final String                                        posId;
    public final int                                           adType;
    public final AdapterFactory                              adapterFactory;

    /**
     * Loader for the waterfall batch now in flight; startWaterfall replaces it each time it polls
     * a batch.
     */
    public WaterfallLoader   waterfallLoader;
    /**
     * Set only in the waterfall success callback; while it is null, decideResult treats the
     * waterfall as failed.
     */
    public WaterfallLoader   winningWaterfall;
    /**
     * Created in startBidding only when a bidding config exists; decideResult counts it as
     * succeeded only when its adapter is non-null and its state is 2.
     */
    public BidAdLoader       bidAd;

    /**
     * True when the last setResult took the bidding ad, false for the waterfall or for no ad.
     */
    public boolean           bidWon;
    /**
     * waterfallEnd and biddingEnd must both be true before decideResult picks anything.
     */
    public boolean           waterfallEnd;
    public boolean           biddingEnd;
    /**
     * eCPM of the chosen ad, 0 after a failed decision; returned by getEcpm.
     */
    public int               resultPrice;

    /**
     * Report records for the bidding layer (platform type 1) and the waterfall layer (platform
     * type 2), created fresh by startBidding and startWaterfall.
     */
    public PlatformInfos     biddingInfo2;
    public PlatformInfos     waterfallInfo;

    public AdAdapter result;
    public boolean                                             resultReady;
    /**
     * Batches of code bits not yet requested, in config order; startWaterfall polls one batch per
     * call, so the queue shrinks as batches are used.
     */
    public final LinkedBlockingQueue<List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId>>
            waterfallBatches  = new LinkedBlockingQueue<>();

    public BiddingSplashLoader(int resource, String adsId, int timeOut, String posId, int adType,
                        AdapterFactory adapterFactory,
                        AdConfigBaseInfo.DetailBean.CommonSwitchBean switchConfig) {
        super(resource, adsId, timeOut);
        this.switchConfig  = switchConfig;
        this.posId         = posId;
        this.adType        = adType;
        this.adapterFactory = adapterFactory;

        // With no waterfall config or no code-bit list the queue stays empty, and startBidding
        // then ends the waterfall layer at once.
        if (switchConfig.getWaterfallsFlowConfig() != null
                && switchConfig.getWaterfallsFlowConfig().getAssociatedCodeBitIds() != null) {

            List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> currentBatch = null;

            for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId item : switchConfig.getWaterfallsFlowConfig().getAssociatedCodeBitIds()) {
                // A new batch starts when the current one holds getTotalRequests items: 5 code
                // bits with a limit of 2 give batches of 2, 2 and 1. A limit of 0 or less puts
                // each code bit in its own batch, because every size meets it.
                if (currentBatch == null ||
                        currentBatch.size() >= switchConfig.getWaterfallsFlowConfig().getTotalRequests()) {
                    currentBatch = new ArrayList<>();
                    waterfallBatches.add(currentBatch);
                }
                currentBatch.add(item);
            }
        }
    }

    /**
     * bidWon records whether the bidding layer won. resultReady is only ever raised here, never
     * lowered, so a null ad keeps the readiness from before; startBidding resets it.
     */
    private void setResult(final AdAdapter ad, int price, boolean bidWon) {
        this.result     = ad;
        this.bidWon     = bidWon;
        this.resultPrice = price;

        if (ad != null) {
            this.resultReady = true;
        }
    }

    @Override
    public void onPriceLoss() {
        // Both setters write only when no reason is recorded yet, so an earlier reason such as 超时
        // is kept.
        setBiddingFailReason("价低");
        setWaterfallFailReason("价低");
    }


    @Override
    public void showAd(int allowFrom, ViewGroup container) {
        super.showAd(allowFrom, container);
        // result holds the ad chosen by decideResult, so call this only after onLoaded has been
        // reported.
        result.showAd(allowFrom, container);
    }

    @Override
    public void release() {
        // Called when the overall time runs out: the bid request is marked failed with 超时, the
        // current waterfall loader is flagged as timed out, and each layer's inquiry time is
        // closed as now minus its start.
        AppLogger.logWarn("AggAd", "MySspSplashAdLoader-timeFail" + "  resource = " + resource);
        if (bidAd != null) {
            bidAd.markFailed("超时");
        }
        if (waterfallLoader != null) {
            waterfallLoader.markTimeout(true);
        }
        if (biddingInfo2 != null) {
            biddingInfo2.setInquiryTime(System.currentTimeMillis() - biddingInfo2.getInquiryTimeStart());
        }
        if (waterfallInfo != null) {
            waterfallInfo.setInquiryTime(System.currentTimeMillis() - waterfallInfo.getInquiryTimeStart());
        }
    }

    public void decideResult() {
        AppLogger.logWarn("AggAd", "MySspSplashAdLoader-biddingResult"+ " isWaterfallAdEnd=" + waterfallEnd + ",isBidAdEnd=" + biddingEnd + " resource = " + resource);
        // Each layer calls this as it ends; only a call that finds both flags raised gets past
        // this check.
        if (!waterfallEnd || !biddingEnd) {
            return;
        }

        AppLogger.logWarn("AggAd", "MySspSplashAdLoader-biddingResult"+ " winMySspWaterfallAd=" + winningWaterfall  + " resource = " + resource);

        // If neither loader exists, neither layer sent a request, so it fails without touching the
        // stored result.
        if (winningWaterfall != null || bidAd != null) {
            if (winningWaterfall == null) {
                // The waterfall found nothing, so the bid ad wins alone if it has an adapter in
                // state 2; otherwise both layers failed.
                if (bidAd.adapter == null || bidAd.state != 2) {
                    AppLogger.logWarn("AggAd","MySspSplashAdLoader-biddingResult"+ " 瀑布流和竞价层都失败 " + " resource = " + resource);
                    setResult(null, 0, false);
                    onFail(resource, 0, adsId, "--");
                    return;
                }
                AppLogger.logWarn("AggAd","MySspSplashAdLoader-biddingResult"+ " 竞价层胜出 ecpm " + bidAd.adapter.getEcpm() + " resource = " + resource);
                setResult(bidAd.adapter, bidAd.adapter.getEcpm(), true);
                onLoaded(resource, adsId);
                return;
            }

            AdAdapter winner = winningWaterfall.adapter;

            // Any missing piece on the bid side lets a successful waterfall win without a price
            // comparison.
            if (winner == null || bidAd == null || bidAd.adapter == null || bidAd.state != 2) {
                if(winner != null){
                    AppLogger.logWarn("AggAd","MySspSplashAdLoader-biddingResult"+ " 瀑布流成功，竞价层失败 "  + " resource = " + resource + " ecpm = " + winningWaterfall.getEcpm());
                    setResult(winningWaterfall.adapter, winningWaterfall.getEcpm(), false);
                    onLoaded(resource, adsId);
                }else {
                    AppLogger.logWarn("AggAd","MySspSplashAdLoader-biddingResult"+ " 瀑布流和竞价层都失败" + " resource = " + resource);
                    setResult(null, 0, false);
                    onFail(resource, 0, adsId, "--");
                }
                return;
            }

            int    waterfallPrice = winningWaterfall.getEcpm();
            int    bidPrice       = bidAd.adapter.getEcpm();
            AppLogger.logWarn("AggAd","MySspSplashAdLoader-biddingResult"+ " 瀑布流和竞价层都成功"+ " waterfallECPM = " + waterfallPrice + " , bidAdECPM = " + bidPrice + " resource = " + resource);

            // Ties go to the waterfall: 300 against 300 picks the waterfall, while 300 against 350
            // picks the bid ad at 350.
            if (waterfallPrice >= bidPrice) {
                AppLogger.logWarn("AggAd","MySspSplashAdLoader-biddingResult"+ " 瀑布流胜出 "  + " resource = " + resource);
                setResult(winningWaterfall.adapter, waterfallPrice, false);
                onLoaded(resource, adsId);
            } else {
                AppLogger.logWarn("AggAd","MySspSplashAdLoader-biddingResult"+ " 竞价层胜出 " + " resource = " + resource);
                setResult(bidAd.adapter, bidPrice, true);
                onLoaded(resource, adsId);
            }

        } else {
            onFail(resource, 0, adsId, "--");
        }
    }

    public void setBiddingFailReason(String reason) {
        // TextUtils.isEmpty treats null and an empty string alike, so the first non-empty reason
        // sticks and later calls leave it unchanged.
        if (biddingInfo2 != null && TextUtils.isEmpty(biddingInfo2.getFailReason())) {
            biddingInfo2.setFailReason(reason);
        }
    }

    public void setWaterfallFailReason(String reason) {
        if (waterfallInfo != null && TextUtils.isEmpty(waterfallInfo.getFailReason())) {
            waterfallInfo.setFailReason(reason);
        }
    }

    /**
     * 1-竞价层获胜；
     * 2-瀑布流获胜；
     * 3-竞价层和瀑布流都失败
     */
    public void applyBiddingOutcome(int result) {
        // Codes other than 1, 2 and 3 change nothing. The winning side gets an empty reason, which
        // leaves any earlier reason in place.
        switch (result) {
            case 1:
                if (biddingInfo2 != null) {
                    biddingInfo2.setBiddingResult("获胜");
                }
                if (waterfallInfo != null) {
                    waterfallInfo.setBiddingResult("失败");
                }
                setBiddingFailReason("");
                setWaterfallFailReason("价低");
                break;
            case 2:
                if (biddingInfo2 != null) {
                    biddingInfo2.setBiddingResult("失败");
                }
                if (waterfallInfo != null) {
                    waterfallInfo.setBiddingResult("获胜");
                }
                setBiddingFailReason("价低");
                setWaterfallFailReason("");
                break;
            case 3:
                if (biddingInfo2 != null) {
                    biddingInfo2.setBiddingResult("失败");
                }
                if (waterfallInfo != null) {
                    waterfallInfo.setBiddingResult("失败");
                }
                setBiddingFailReason("价低");
                setWaterfallFailReason("价低");
                break;
        }
    }

    public void startBidding(final Activity activity) {
        // The listener is read from BiddingSplashManager when bidding starts, so a listener set
        // there later is not used by this run.
        callback = BiddingSplashManager.adListener;
        resultReady = false;
        // startTime is also the inquiry start of both layer reports, so their inquiry times are
        // measured from this moment.
        startTime = System.currentTimeMillis();
        startTimer();

        String bidAdsId = null;

        if (switchConfig.getBiddingConfig() != null) {
            // Type 1 takes the ads id from the bidding config, and type 2 takes the
            // bidding-related code bit of the waterfall config; any other type leaves bidAdsId
            // null.
            if (switchConfig.getBiddingConfigType() == 1) {
                bidAdsId = switchConfig.getBiddingConfig().getAdsId();
            } else if (switchConfig.getBiddingConfigType() == 2) {
                bidAdsId = switchConfig.getWaterfallsFlowConfig().getBiddingRelatedCodeBitId();
            }
            AppLogger.logInfo("MySspSplashAdLoader-startBidAd" + " 开始竞价层" + " bidAdsId = " + bidAdsId + " resource = " + resource);

            biddingInfo2 = new PlatformInfos();
            biddingInfo2.setInquiryTimeStart(startTime);
            biddingInfo2.setPlatformType(1);
            // Only resources 18 and 30 get a platform name, data source and SDK version; other
            // resources leave those fields unset.
            if (resource == 18) {
                biddingInfo2.setPlatformName("广点通SSP");
                biddingInfo2.setDataSource("GDT_SSP_Switch");
                biddingInfo2.setSdkVer(SDKStatus.getIntegrationSDKVersion());
            } else if (resource == 30) {
                biddingInfo2.setPlatformName("快手SSP");
                biddingInfo2.setDataSource("KuaiShouSSP_Switch");
                biddingInfo2.setSdkVer(KsAdSDK.getSDKVersion());
            }
            biddingInfo2.setAdType(adType);
            biddingInfo2.setAdsId(adsId);
            biddingInfo2.setOfferPriceSequence(1);
            biddingInfo2.setPresetPrice(switchConfig.getBiddingConfig().getPrice());
            biddingInfo2.setAdvertId(bidAdsId);

            if (switchConfig.getBiddingConfig() != null) {
                bidAd = new BidAdLoader(posId, resource, bidAdsId, switchConfig.getBiddingConfig().getPrice(), this, adapterFactory);
                BidEndListener bidListener = new BidEndListener(this);
                // State and callback are set before loadAd, so the listener is in place for any
                // outcome the load reports.
                bidAd.state = 1;
                bidAd.callback = bidListener;
                AppLogger.logDebug("MySspBidAd-to load ad-78-adsId = " + bidAdsId);
                bidAd.adapter.loadAd(activity, bidAdsId, posId);
            } else {
                AppLogger.logInfo("MySspSplashAdLoader-startBidAd" + " 竞价层无配置" + "  resource = " + resource);
            }

        } else {
            AppLogger.logInfo("MySspSplashAdLoader-startBidAd" + " 竞价层无配置"+ " resource = " + resource);
            // Without a bidding config the bid layer ends at once; this decideResult call returns
            // early unless the waterfall has already ended.
            biddingEnd = true;
            decideResult();
        }

        // The waterfall is started after the bid request is issued, so both layers run at the same
        // time.
        if (waterfallBatches.size() == 0) {
            AppLogger.logInfo("MySspSplashAdLoader-startBidAd" + " 瀑布流无配置"+ " resource = " + resource);
            waterfallEnd = true;
            decideResult();
        } else {
            startWaterfall(activity);
        }
    }

    public void startWaterfall(final Activity activity) {
        // size counts the batches still queued, including the one about to be polled.
        int size = waterfallBatches.size();
        AppLogger.logInfo("MySspSplashAdLoader-startWaterfall" +" 开始瀑布流"+" 剩余批次" + size  + " resource = " + resource);
        waterfallInfo = new PlatformInfos();
        waterfallInfo.setInquiryTimeStart(startTime);
        waterfallInfo.setPlatformType(2);
        if (resource == 18) {
            waterfallInfo.setPlatformName("广点通SSP");
            waterfallInfo.setDataSource("GDT_SSP_Switch");
            waterfallInfo.setSdkVer(SDKStatus.getIntegrationSDKVersion());
        } else if (resource == 30) {
            waterfallInfo.setPlatformName("快手SSP");
            waterfallInfo.setDataSource("KuaiShouSSP_Switch");
            waterfallInfo.setSdkVer(KsAdSDK.getSDKVersion());
        }
        waterfallInfo.setAdType(adType);
        waterfallInfo.setAdsId(adsId);
        waterfallInfo.setOfferPriceSequence(1);
        if (switchConfig.getBiddingConfig() != null) {
            waterfallInfo.setPresetPrice(switchConfig.getBiddingConfig().getPrice());
        }

        // No batch left, or no usable activity, ends the waterfall layer with no winner, so
        // decideResult goes on with the bid result alone.
        if (size <= 0 || activity == null || activity.isFinishing()) {
            if (waterfallInfo != null) {
                waterfallInfo.setInquiryTime(System.currentTimeMillis() - waterfallInfo.getInquiryTimeStart());
            }
            AppLogger.logInfo("MySspSplashAdLoader-startWaterfall" + " 瀑布流请求失败 " + " resource = " + resource);
            waterfallEnd = true;
            decideResult();
        }else {
            List<AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId> batch = waterfallBatches.poll();

            // The batch's code bits are logged only when BiddingAdApplication.initialized is true;
            // the requests below are sent either way.
            if (BiddingAdApplication.initialized){
                AppLogger.logInfo("------------------------------------开始瀑布流-----------------------------"+ "resource = " + resource);
                for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId : batch) {
                    AppLogger.logInfo("MySspSplashAdLoader-startWaterfall" + " associatedCodeBitId = " + associatedCodeBitId);
                }
                AppLogger.logInfo("------------------------------------开始瀑布流-----------------------------"+ "resource = " + resource);
            }
            waterfallLoader = new WaterfallLoader(posId, resource, this, adapterFactory);
            WaterfallLoader.WaterfallCallback waterfallCallback = new WaterfallLoader.WaterfallCallback() {
                @Override
                public void onSuccess(AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId associatedCodeBitId) {
                    // Reads the waterfallLoader field when the callback runs, not a captured copy,
                    // so it takes whichever loader the field holds then.
                    winningWaterfall = waterfallLoader;
                    waterfallInfo.setAdvertId(associatedCodeBitId.getCodeBitId());
                    // waterfallEnd is raised before decideResult so that this call can pass its
                    // both-ended check.
                    waterfallEnd = true;
                    if (waterfallInfo != null) {
                        waterfallInfo.setInquiryTime(System.currentTimeMillis() - waterfallInfo.getInquiryTimeStart());
                    }
                    AppLogger.logInfo("MySspSplashAdLoader-startWaterfall" + " 瀑布流请求成功 " + " resource = " + resource);
                    decideResult();

                }
            };
            // codeBitIds and callback are set before any adapter loads, so an item that finishes
            // early can reach them.
            waterfallLoader.codeBitIds = batch;
            waterfallLoader.callback = waterfallCallback;
            // 同一批次的代码位同时发起请求
            for (AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId item : batch) {
                String codeBitId = item.getCodeBitId();
                AppLogger.logDebug("MySspWaterfallAd-to load 瀑布流请求广告 ad-78-adsId = " + codeBitId
                        + " price = " + item.getPrice() + " resource = " + waterfallLoader.resource);
                WaterfallItemLoader itemListener = new WaterfallItemLoader(waterfallLoader, codeBitId, item);
                // Each code bit gets its own adapter and WaterfallItemLoader listener tied to the
                // shared loader. Adapters are keyed by code-bit id, so a duplicate id in one batch
                // replaces the earlier map entry, though both adapters still load.
                AdAdapter adapter = waterfallLoader.adapterFactory.createAdapter(false, itemListener);
                waterfallLoader.adapters.put(item.getCodeBitId(), adapter);
                adapter.loadAd(activity, codeBitId, waterfallLoader.posId);
            }
        }
    }

    @Override
    public PlatformInfos getPlatformInfos() {
        // Returns the base class's biddingInfo, not biddingInfo2 or waterfallInfo.
        return biddingInfo;
    }

    @Override
    public int getEcpm() {
        return resultPrice;
    }

    @Override
    public boolean isReady() {
        // True once setResult has stored a non-null ad since the last startBidding.
        return resultReady;
    }
}
