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
     * Every handler does nothing while BiddingAdApplication.callback is null. Dialog events map to
     * onTitles, onError and onShow.
     */
    override fun onPermissionsClicked(permissionsCn: ArrayList<CharSequence>?) {
        BiddingAdApplication.callback?.onTitles(permissionsCn)
    }

    override fun onPrivacyClicked(url: String?) {
        BiddingAdApplication.callback?.onError(url)
    }

    override fun onAppInfoClicked(appName: String?, appIcon: String?, appAuthor: String?) {
        BiddingAdApplication.callback?.onShow()
    }
}
