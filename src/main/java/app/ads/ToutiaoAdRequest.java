/*
 * Loads feed ads for one ad slot through the TTAdSdk and turns each returned TTFeedAd into an
 * AdFeedResult stored in the inherited adCache. The constructor makes sure the SDK is initialized
 * through ToutiaoSdkInit and keeps a TTAdNative. requestAd then builds an AdSlot from detailBean
 * and passes the results to a FeedAdListener. The inherited state field moves to 4 on an error or
 * an empty result and to 3 once ads are cached, and requestListener is told the outcome. Depending
 * on the ad type and a stored flag, ads are cached either directly on the callback thread or on
 * TaskExecutor's executor after keyword scoring by AdFilterHolder.
 */
package app.ads;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.ext.CoroutineExtKt;
import com.seldeno.lib_base.utils.SpUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.filter.AdFilterHolder;
import ad.lock.AdLockHolder;
import ad.model.AdDetail;
import ad.request.AdRequest;
import ad.model.AdFeedResult;
import app.util.AppLogger;
import util.TaskExecutor;

import java.util.List;

//头条广告请求
public final class ToutiaoAdRequest extends AdRequest {
    /**
     * Created once per request object from the shared TTAdManager; every loadFeedAd call for this
     * request goes through it.
     */
    public final TTAdNative adNative;

    public ToutiaoAdRequest(AdDetail detailBean) {
        super(detailBean);
        AppLogger.log( "AggAd", "头条广告ToutiaoAdRequest:" ,detailBean.getAppId() , "广告cod" , detailBean.getAdsCode(),"广告Id" , detailBean.getAdsId());
        // Only the first call in the process initializes the SDK, so the SDK is configured with
        // the appId of whichever request is built first.
        final TTAdManager adManager = ToutiaoSdkInit.initAndGetAdManager(detailBean.getAppId() );
        // The application context is used, so the native loader is not tied to any Activity.
        adNative = adManager.createAdNative(BaseApp.Companion.getContext());
    }

    public final void requestAd() {
        // A request already in state 5 is not sent again; any other state, including 3 or 4 left
        // by an earlier load, starts a new load.
        if (this.state == 5) {
            return;
        }
        if( this.detailBean == null){
            AppLogger.error("AdLibrarySCAdReportUtil", "AdLibrarySCAdReportUtil-adRequest-detailBean_can_not_be_null!!");
        }
        // The slot is filled from detailBean: its ads id becomes the code id and its ad count sets
        // how many ads are asked for. The accepted image size is fixed at 640 by 320, a 2:1 ratio.
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(this.detailBean.getAdsId())
                // 支持DeepLink
                .setSupportDeepLink(true)
                // 信息流广告的宽高
                .setImageAcceptedSize(640, 320)
                //请求广告的数量
                .setAdCount(this.detailBean.getAdCount())
                //竖图
                .setOrientation(1)
                .build();
        AppLogger.log( "AggAd", "头条广告ToutiaoAdRequest 开始加载 --  " , this.detailBean.getAppId() , " 广告code " , this.detailBean.getAdsCode()," 广告Id " , this.detailBean.getAdsId() ,  " 请求条数 " , this.detailBean.getAdCount());

        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(final int errorCode, final String msg) {
                if( ToutiaoAdRequest.this.detailBean == null){
                    AppLogger.error("AdLibrarySCAdReportUtil", "AdLibrarySCAdReportUtil-adResponse-detailBean_can_not_be_null!!");
                }
                // State 4 is set before the listener runs, so a listener that reads state already
                // sees the failure.
                ToutiaoAdRequest.this.state = 4;
                AppLogger.log("AggAd", "请求头条广告失败: errorcode =  ", errorCode, "  CodeAndId = ", ToutiaoAdRequest.this.detailBean.getCodeAndId(), msg,  ToutiaoAdRequest.this.detailBean.getAppId() , " 广告code " ,  ToutiaoAdRequest.this.detailBean.getAdsCode()," 广告Id " , ToutiaoAdRequest.this.detailBean.getAdsId());

                synchronized ( AdLockHolder.class ){
                }
                if (ToutiaoAdRequest.this.requestListener != null) {
                    CoroutineExtKt.logAd("1", "mRequestAggAdListener.fail");
                    // The SDK error is folded into one exception message; for example, code 20001
                    // with msg "no ad" becomes "20001---no ad".
                    ToutiaoAdRequest.this.requestListener.onFail( new RuntimeException(errorCode + "---" + msg) );
                }
            }

            @Override
            public void onFeedAdLoad(final List<TTFeedAd> ads) {
                if( ToutiaoAdRequest.this.detailBean == null){
                    AppLogger.error("AdLibrarySCAdReportUtil", "AdLibrarySCAdReportUtil-adResponse-detailBean_can_not_be_null!!");
                }
                // A null or empty list is not reported as a failure: state becomes 4, but the
                // listener gets onSuccess with a null ad.
                if (ads == null || ads.size() == 0) {
                    ToutiaoAdRequest.this.state = 4;
                    if (ToutiaoAdRequest.this.requestListener != null) {
                        ToutiaoAdRequest.this.requestListener.onSuccess(null);
                    }

                    ToutiaoAdRequest.this.detailBean.getAdsId();

                    synchronized (AdLockHolder.class) {
                    }
                }else{

                    AppLogger.log("AggAd", "请求头条广告成功:  ",  ToutiaoAdRequest.this.detailBean.getCodeAndId() , "  广告条数：  " , ads.size(), ToutiaoAdRequest.this.detailBean.getAppId() , " 广告code " ,  ToutiaoAdRequest.this.detailBean.getAdsCode()," 广告Id " , ToutiaoAdRequest.this.detailBean.getAdsId());

                    // Type 4 ads, and any ad while the stored clean_gdt_adfilter_key flag is true,
                    // skip keyword scoring and are cached synchronously on the SDK callback
                    // thread. All other ads go through the background branch below.
                    if( ToutiaoAdRequest.this.detailBean.getType() ==4 || SpUtils.getBoolean( "clean_gdt_adfilter_key"  , false )){
                        // One timestamp is taken per batch, so every ad from this load shares the
                        // same adTime, and the saved request time equals it.
                        final long currentTimeMillis = System.currentTimeMillis();
                        AdFeedResult firstAd = null;
                        for (final TTFeedAd ad : ads) {
                            final AdFeedResult feedAd = new AdFeedResult(ToutiaoAdRequest.this.detailBean);
                            feedAd.title = ad.getDescription();
                            feedAd.description = ad.getTitle();
                            feedAd.adTime = currentTimeMillis;
                            feedAd.originAd = ad;

                            // Only the first ad of the list is passed to onSuccess; the rest can
                            // be reached only through adCache.
                            if( firstAd == null ){
                                firstAd = feedAd;
                            }
                            ToutiaoAdRequest.this.adCache.ads.add( feedAd );
                        }

                        ToutiaoAdRequest.this.state = 3;

                        // Only this synchronous branch calls AdLockHolder.refresh; the background
                        // branch calls onAdsAdded instead.
                        AdLockHolder.refresh();

                        // The load time is saved per ad slot; for example, ads id 123 is stored
                        // under key_ad_request_time_123.
                        SpUtils.putLong( "key_ad_request_time_" +ToutiaoAdRequest.this.detailBean.getAdsId() , currentTimeMillis);

                        if (ToutiaoAdRequest.this.requestListener != null) {
                            ToutiaoAdRequest.this.requestListener.onSuccess(firstAd);
                        }
                    }else{
//初始化广告过滤
                        TaskExecutor.executor.execute(new Runnable() {
                            // Runs on TaskExecutor's executor, so in this branch the adCache
                            // additions, the state change and the listener callback all happen off
                            // the SDK callback thread.
                            @Override
                            public void run() {
                                //清理广告数据
                                final long currentTimeMillis = System.currentTimeMillis();

                                AdFeedResult firstAdTask = null;
                                for (final TTFeedAd ad : ads) {
                                    final AdFeedResult feedAd = new AdFeedResult( ToutiaoAdRequest.this.detailBean );
                                    feedAd.title = ad.getDescription();
                                    feedAd.description = ad.getTitle();
                                    feedAd.adTime = currentTimeMillis;
                                    feedAd.originAd =  ad;
                                    AdFilterHolder adFilterHolder = AdFilterHolder.getInstance();
                                    int matchCount = 0;
                                    try{
                                        // countMatches receives the mapped title and description.
                                        // Any Throwable is swallowed and leaves the score at 0, so
                                        // one failing ad does not stop the rest of the batch.
                                        matchCount = adFilterHolder.adFilter.countMatches( feedAd.title ,  feedAd.description) ;
                                    }catch ( Throwable e ){
                                        e.printStackTrace();
                                    }

                                    // The keyword match count is stored in showCount on each
                                    // cached ad.
                                    feedAd.showCount = matchCount;
                                    if( firstAdTask == null ){
                                        firstAdTask = feedAd;
                                    }
                                    ToutiaoAdRequest.this.adCache.ads.add( feedAd );
                                }

                                // Called once, after the whole batch is cached and before state
                                // turns to 3.
                                ToutiaoAdRequest.this.onAdsAdded();

                                ToutiaoAdRequest.this.state = 3;

                                synchronized (AdLockHolder.class) {
                                }

                                SpUtils.putLong( "key_ad_request_time_" +ToutiaoAdRequest.this.detailBean.getAdsId() , currentTimeMillis);

                                if (ToutiaoAdRequest.this.requestListener != null) {
                                    // As in the synchronous branch, the listener gets only the
                                    // first converted ad.
                                    ToutiaoAdRequest.this.requestListener.onSuccess( firstAdTask );
                                }
                            }
                        });
                    }

                }
            }
        });
    }


}
