/*
 * Answers the ad SDK's download confirmation request for splash ads by showing the app's own
 * confirmation dialog, filled with ad info parsed from the URL the SDK passes in.
 */
package app.splash.ad

import android.app.Activity
import app.permission.dialog.DownloadConfirmDialog
import app.util.AppLogger
import com.qq.e.comm.compliance.DownloadConfirmCallBack
import com.qq.e.comm.compliance.DownloadConfirmListener
import core.reflect.DownloadAdInfo

/**
 * 开屏广告：注册 DownloadConfirmListener，弹出我方合规应用确认框（应用信息/隐私协议/权限列表），
 * 点击链接时通过 DialogListener 回调出来。
 */
class GdtDownloadConfirmListener(
    private val adCode: String,
    private val adsId: String,
) : DownloadConfirmListener {

    override fun onDownloadConfirm(
        activity: Activity,
        scenes: Int,
        infoUrl: String,
        downloadConfirmCallBack: DownloadConfirmCallBack
    ) {
        AppLogger.debugWithTag("AggAd", "GDTADHelper setDownloadDialog   307  ")
        // This method never calls the SDK's confirm callback itself; it passes that callback to
        // the dialog, along with a fresh forwarder for link clicks.
        DownloadConfirmDialog(
            activity,
            DownloadAdInfo.parseAdInfo(infoUrl),
            downloadConfirmCallBack,
            AdDialogCallbackForwarder(adCode, adsId)
        ).show()
    }
}
