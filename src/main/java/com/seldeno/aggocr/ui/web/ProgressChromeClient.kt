/*
 * Shows WebActivity's loading dialog while the page loads and dismisses it when progress reaches
 * 100.
 */
package com.seldeno.aggocr.ui.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.eldatix.aasmds.R

class ProgressChromeClient(private val activity: WebActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        // Clearing loading means later progress under 100, such as after a reload, no longer shows
        // the dialog.
        if (progress == 100) {
            if (activity.loading) {
                activity.loading = false
                activity.loadDia.dismiss()
            }
        } else if (activity.loading && !activity.loadDia.isShowing) {
            activity.loadDia.show()
            activity.loadDia.loadingText?.text = activity.getString(R.string.loading)
        }
    }
}
