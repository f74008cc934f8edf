/*
 * Wraps one splash ad request with a timeout, a status and a bidding record. Subclasses call
 * startTimer, set startTime and callback, and feed SDK events into onLoaded, onFail, onExposure,
 * onClick and onDismiss, which pass them on to callback. status goes from 0 to 1 in startTimer, to
 * 2 on load and to 3 on failure. onLoaded, onFail and the timer check it under the object's lock,
 * so a request that has already failed drops any later load or fail event.
 */
package app.splash;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zentetix.bidding.bean.PlatformInfos;

import listener.SplashAdCallback;
import app.util.AppLogger;

public abstract class BaseSplashAd implements SplashAdCallback {
    public int resource;
    public String adsId;
    /**
     * The timer log labels these values: 0 not started, 1 requesting, 2 loaded, 3 failed.
     */
    public int status = 0;
    public long startTime;
    /**
     * Timeout in milliseconds used by startTimer; zero or less starts no timer.
     */
    public long limitTime;

    public BaseSplashAd(int resource, String adsId, long limitTime) {
        this.limitTime = limitTime;
        this.resource = resource;
        this.adsId = adsId;
        biddingInfo = new PlatformInfos();
    }

    public BaseSplashAd() {
        biddingInfo = new PlatformInfos();
    }

    @Override
    public final void onFail(final int resource, final int code, String adsId, final String errMsg) {
        synchronized (this) {
            // A second failure, such as an SDK error arriving after the timeout, is dropped
            // instead of being reported again.
            if (status == 3) {
                AppLogger.log("AggAd", "BaseSplashAd-fail -   resource = " + resource + " has fail..");
                return;
            }
            notifyFail(resource, code, adsId, errMsg);
        }
    }

    @Override
    public final void onExposure(int resource, String adsId) {
        if (callback != null) callback.onExposure(resource, adsId);
    }

    @Override
    public final void onLoaded(int resource, String adsId) {
        synchronized (this) {
            //在倒计时的过程中已经失败了
            if (status == 3) {
                AppLogger.log("AggAd", "BaseSplashAd-loaded -   resource = " + resource + " has fail..");
                return;
            }
            // Inquiry time is the milliseconds since startTime; for example, startTime 1000 and
            // now 1350 give 350.
            status = 2;
            biddingInfo.setInquiryTime(System.currentTimeMillis() - startTime);
            AppLogger.log("AggAd", "BaseSplashAd-loaded - " + callback + " resource = " + resource);
            if (callback != null) callback.onLoaded(resource, adsId);
        }
    }

    @Override
    public final void onDismiss(int resource, String adsId) {
        if (callback != null) callback.onDismiss(resource, adsId);
    }

    @Override
    public final void onClick(int resource, String adsId) {
        if (callback != null) callback.onClick(resource, adsId);
    }

    public SplashAdCallback callback;
    public final PlatformInfos biddingInfo;

    public abstract PlatformInfos getPlatformInfos();

    public abstract boolean isReady();

    public abstract void onPriceLoss();

    public abstract int getEcpm();

    public abstract void release();

    /**
     * This method does not lock; the shown callers hold the lock. release() runs before
     * callback.onFail, so the subclass frees its resources before the listener hears of the
     * failure.
     */
    public final void notifyFail(final int resource, int code, String adsId, String errMsg) {
        status = 3;
        AppLogger.log("AggAd", "BaseSplashAd-fail - " + callback + " resource = " + resource +
                " errMsg = " + errMsg);
        long inquiryTime = System.currentTimeMillis() - startTime;
        biddingInfo.setInquiryTime(inquiryTime);
        release();
        if (callback != null) callback.onFail(resource, code, adsId, errMsg);
    }

    public final void markFailed(String reason) {
        PlatformInfos platformInfos = biddingInfo;
        platformInfos.setBiddingResult("失败");
        // The first recorded reason wins: a timeout reason set by an SDK error is kept when a
        // later price loss calls this again.
        if (TextUtils.isEmpty(platformInfos.getFailReason()))
            platformInfos.setFailReason(reason);
    }

    /**
     * Subclasses call this first, so the container is visible and the record shows a win before
     * the SDK view is placed.
     */
    public void showAd(int ecpm, ViewGroup container) {
        container.setVisibility(View.VISIBLE);
        biddingInfo.setBiddingResult("获胜");
    }

    public final void startTimer() {
        status = 1;
        AppLogger.log("AggAd", "BaseSplashAd-start - " + callback + " resource = " + resource + " limitTime = " + limitTime);
        //启动倒计时
        if (limitTime > 0) new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (BaseSplashAd.this) {
                    AppLogger.log("AggAd", "BaseSplashAd-start - 倒计时结束" + " resource = " + resource + " 当前请求广告状态 reqStatus = "
                            + (status == 0 ? "未开始" : status == 1 ? "请求中" : status == 2 ? "已加载成功" : status == 3 ? "已失败" : null));
                    // Only a request still pending at the deadline fails; a loaded ad (2) or an
                    // earlier failure (3) is left alone.
                    if (status == 0 || status == 1)
                        notifyFail(resource, 22222, adsId, "主动超时 " + limitTime + " ms");
                }
            }
        }, limitTime);
    }


}
