/*
 * Reacts to WebView load errors and link taps for WebActivity. On an error it sets noNetWork when
 * no connection is available, so that WebActivity's receiver can reload later. It also shows a
 * network-error toast, even when the network looks fine.
 */
package com.seldeno.aggocr.ui.web

import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.seldeno.lib_base.BaseApp
import com.eldatix.aasmds.R

class WebViewErrorClient(private val activity: WebActivity) : WebViewClient() {
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Once the activity is closing, both the flag and the toast are skipped.
        if (activity.isFinishing) return
        val connectivityManager =
            BaseApp.appContext().applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        //获取当前的网络连接是否可用
        if (networkInfo == null || !networkInfo.isAvailable) activity.noNetWork = true
        Toast.makeText(
            activity.applicationContext,
            activity.getString(R.string.network_error),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        // Only http and https links get an explicit loadUrl; other schemes, and a null request,
        // which turns into the text "null", fall through to the default WebViewClient result.
        if (url.startsWith("http://") || url.startsWith("https://")) view?.loadUrl(url)
        return super.shouldOverrideUrlLoading(view, request)
    }
}
