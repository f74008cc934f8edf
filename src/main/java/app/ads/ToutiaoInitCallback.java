/*
 * Logs how the Toutiao SDK start ended under the AggAd tag, adding the error code and message when
 * it fails.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.util.AppLogger;

/**
 * Logs how the Toutiao SDK start ended.
 */
public final class ToutiaoInitCallback implements TTAdSdk.InitCallback {
    @Override
    public void success() {
        AppLogger.log("AggAd", "头条广告 init success");
    }

    @Override
    public void fail(int code, String msg) {
        AppLogger.log("AggAd", "头条广告 init fail " + code + " " + msg);
    }
}
