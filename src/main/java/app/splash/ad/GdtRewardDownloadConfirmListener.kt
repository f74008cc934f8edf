/*
 * Shows the app's download confirmation dialog for reward video ads when the ad SDK asks, with the
 * ad code and id fixed when the listener is built.
 */
package app.splash.ad

import android.app.Activity
import app.permission.dialog.DownloadConfirmDialog
import app.util.AppLogger
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener
import core.reflect.DownloadAdInfo

/**
 * 激励广告：注册 DownloadConfirmListener，弹出我方合规应用确认框 并将弹窗回调转发出去。
 */
class GdtRewardDownloadConfirmListener(
    private val adCode: String,
    private val adsId: String
) : DownloadConfirmListener {

    override fun onDownloadConfirm(activity: Activity, scenes: Int, infoUrl: String, downloadConfirmCallBack: DownloadConfirmCallBack) {
        AppLogger.debugWithTag("AggAd", "GDTADHelper onDownloadConfirm   221  ")
        AppLogger.debugWithTag("AggAd", "GDTADHelper setDownloadDialog   307  ")
        // The SDK's confirm callback is handed to the dialog rather than answered here; link
        // clicks go to a new AdDialogCallbackForwarder for this ad.
        DownloadConfirmDialog(
            activity,
            DownloadAdInfo.parseAdInfo(infoUrl),
            downloadConfirmCallBack,
            AdDialogCallbackForwarder(adCode, adsId)
        ).show()
    }
}
