/*
 * Opens the member-service page in WebActivity on click, and ignores any click that comes within
 * 300 ms of the last accepted one.
 */
package com.seldeno.aggocr.ui.vip

import android.view.View
import com.seldeno.aggocr.ui.web.WebActivity
import com.seldeno.lib_base.ext.lastClickTime
import com.eldatix.aasmds.R
import app.util.AppLogger
import config.AgreementUrls

class MemberServiceClickListener(private val activity: VipPackageActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentClickTime = System. currentTimeMillis()
        AppLogger.debug(
            "ViewExt",
            "setOnSingleClickListener diff time = ${currentClickTime - lastClickTime}"
        )
        // lastClickTime is a top-level value shared with other code that imports it, and it is
        // updated only on accepted clicks, so rapid taps do not extend the wait.
        if (currentClickTime - lastClickTime > 300L) {
            val url = if (AgreementUrls.memberServiceUrl.isNullOrEmpty()) "" else AgreementUrls.memberServiceUrl!!
            WebActivity.Launcher.launch(activity, activity.getString(R.string.member_service), url)
            lastClickTime = currentClickTime
        } else AppLogger.warn("ViewExt", "点击过快，请稍等")
    }
}
