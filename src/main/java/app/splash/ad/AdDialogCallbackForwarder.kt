/*
 * Forwards each click from the download confirmation dialog to the callback held statically on
 * BiddingAdApplication, so every dialog built with it reports to that one shared receiver.
 */
package app.splash.ad

import app.permission.dialog.DownloadConfirmDialog
import com.zentetix.bidding.BiddingAdApplication
import java.util.ArrayList

/**
 * 下载确认弹窗的回调，把事件转发给 BiddingAdApplication 上注册的回调。
 */
class AdDialogCallbackForwarder(
    adCode: String,
    adsId: String
) : DownloadConfirmDialog.DialogListener {

    /**
     * Every handler does nothing while BiddingAdApplication.callback is null.
     */
    override fun onPermissionsClicked(permissionsCn: ArrayList<CharSequence>?) {
        BiddingAdApplication.callback?.onPermissionsClicked(permissionsCn)
    }

    override fun onPrivacyClicked(url: String?) {
        BiddingAdApplication.callback?.onPrivacyClicked(url)
    }

    override fun onAppInfoClicked(appName: String?, appIcon: String?, appAuthor: String?) {
        // The app name, icon and author passed in are not forwarded, because the registered
        // callback's onAppInfoClicked is called with no arguments.
        BiddingAdApplication.callback?.onAppInfoClicked()
    }
}
