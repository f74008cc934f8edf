/*
 * Shows the app's download confirmation dialog for interstitial ads when the ad SDK asks, handing
 * the SDK callback to the dialog and link clicks to a forwarder.
 */
package app.splash.ad

import android.app.Activity
import app.permission.dialog.DownloadConfirmDialog
import app.util.AppLogger
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener
import core.reflect.DownloadAdInfo
import kotlin.jvm.internal.Ref

/**
 * 插屏广告：注册 DownloadConfirmListener，弹出我方合规应用确认框 并将弹窗回调转发出去。
 */
class GdtInterstitialDownloadConfirmListener(
    private val adCodeRef: Ref.ObjectRef<String?>,
    private val adsId: String
) : DownloadConfirmListener {

    override fun onDownloadConfirm(activity: Activity, scenes: Int, infoUrl: String, downloadConfirmCallBack: DownloadConfirmCallBack) {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onDownloadConfirm   221  ")
        // The code is read when the SDK asks, not when the listener is built, so later writes to
        // the shared reference count; a null code throws here and no dialog is shown.
        val adCode = adCodeRef.element!!
        AppLogger.debugWithTag("AggAd", "GDTADHelper setDownloadDialog   307  ")
        DownloadConfirmDialog(
            activity,
            DownloadAdInfo.parseAdInfo(infoUrl),
            downloadConfirmCallBack,
            AdDialogCallbackForwarder(adCode, adsId)
        ).show()
    }
}
