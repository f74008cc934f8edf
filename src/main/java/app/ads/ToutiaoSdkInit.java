/*
 * Initializes the TTAdSdk once per process and hands out its TTAdManager. The SDK configuration is
 * built from an app id, the app's label and a custom privacy controller. initAndGetAdManager uses
 * double-checked locking on the volatile initialized flag, so concurrent first calls run
 * TTAdSdk.init only once. It relies on createAdConfig for the configuration, and getAppName
 * supplies the label read from the PackageManager.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.seldeno.lib_base.BaseApp;
import com.seldeno.lib_base.utils.SpUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import storage.AppConfigStore;
import app.util.AppLogger;

public final class ToutiaoSdkInit {

    public interface AdSdkCallback {

    }

    /**
     * Written only inside the class lock but read without it; volatile makes the true value
     * visible to threads that take the unlocked fast path.
     */
    public static volatile boolean initialized = false;
    public static TTAdManager initAndGetAdManager(final String appId ) {
        //防重复初始化
        if (!initialized) {
            synchronized (ToutiaoSdkInit.class) {
                final Context context = BaseApp.Companion.getContext();
                // Checked again under the lock because another thread may have finished init while
                // this one was waiting.
                if (!initialized) {

                    TTAdConfig adConfig = createAdConfig( appId);
                    //完成初始化
                    TTAdSdk.init(context, adConfig, new ToutiaoInitCallback());
                    AppLogger.log( "AggAd", "头条广告doInit:  " ,  appId  );

                    // Set only after init returns, so an init that throws leaves the flag false
                    // and a later call tries again.
                    initialized = true;
                }
            }
        }
        // Returned on every call, including calls whose appId differs from the one used at init;
        // such an appId is not applied.
        return TTAdSdk.getAdManager();
    }



    /**
     * 构造TTAdConfig配置信息
     */
    public static TTAdConfig createAdConfig(String appId) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                // 这里的appID，请从头条联盟后台或者文档中心提供的接入文档中获取
                .appId( appId )
                // 设置TextureView 用于防止SurfaceView带来的窗口层级问题，强烈建议接入方将其设置为true
                .useTextureView(true)
                // 程序的appName，不能是服务器端的名称。必填
                .appName( getAppName() )
                .titleBarTheme(-1)
                // 是否允许sdk展示通知栏提示
                .allowShowNotify(true)
                //测试时可打开日志
                .debug(false)
                // 允许sdk在manifest中配置的组件在多进程的进行初始化。
                // 若接入方需要自行在子进程中进行初始化。则禁止设置.需要自行初始化
                .supportMultiProcess(false)
                .customController( new TTCustomController() {

                    @Override
                    public boolean isCanUseLocation() {
                        // The SDK is never allowed to use location.
                        return false;
                    }

                    // 开关打开时才回传oaid
                    @Override
                    public String getDevOaid() {
                        String oaid_toutiao = null;
                        // The OAID is passed on only while the stored clean_toutiao_postback_oaid
                        // flag is true, which is also its default; otherwise null is returned.
                        if( SpUtils.getBoolean("clean_toutiao_postback_oaid", true )){
                            oaid_toutiao = AppConfigStore.getOaid();
                        }
                        AppLogger.log( "jeff" , "jeff" ,  "for_toutiao_add---" , oaid_toutiao);
                        return oaid_toutiao;
                    }
                })
                ;

        // 允许直接下载的网络状态集合
        builder.directDownloadNetworkType();
        return builder.build();
    }

    /**
     * Returns "" when the package name is null or all whitespace, or when the package is not
     * found; for example, "  " gives "". Otherwise it returns the application label as a string.
     */
    private static String getAppName() {
        String appName = "";
        String packageName = BaseApp.Companion.getContext().getPackageName();
        // 包名为空或只含空白字符时不查询
        boolean blank = true;
        if (packageName != null) {
            for (int i = 0; i < packageName.length(); i++) {
                if (!Character.isWhitespace(packageName.charAt(i))) {
                    blank = false;
                    break;
                }
            }
        }
        if (!blank) {
            try {
                PackageManager packageManager = BaseApp.Companion.getContext().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                // A null PackageInfo yields null rather than the empty default.
                appName = packageInfo == null ? null : packageInfo.applicationInfo.loadLabel(packageManager).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appName;
    }

}
