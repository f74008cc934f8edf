/*
 * Robolectric tests that open WebActivity the way the user-agreement launcher does, then check it
 * through its view binding and the shadow of its WebView. Both tests start from openUserAgreement,
 * which builds the activity from the intent the launcher fires. The first test checks the title,
 * the URL, the loading dialog at two progress values and the back button. The second fakes a lost
 * network and a failed page load, then the network's return, and expects a toast and exactly one
 * reload.
 */
package com.seldeno.aggocr.ui.web

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import com.eldatix.aasmds.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    /**
     * This is the application context whose ConnectivityManager the offline test reconfigures and
     * through which it sends the connectivity broadcasts.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun openUserAgreement(): WebActivity {
        // The launcher needs a running activity to start from, and a bare Activity taken through
        // setup serves. Its shadow records the intent it starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebActivity.Launcher.launchUserAgreement(host)
        // Building WebActivity from the recorded intent makes it run with whatever the launcher
        // put in that intent.
        return Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun titleAndPageLoadBehindTheLoadingDialogAndBackCloses() {
        val web = openUserAgreement()
        assertEquals("用户协议", web.mBinding.titleLayout.titleBar.tvTitle.text.toString())
        val page = shadowOf(web.mBinding.webView)
        assertEquals("http://docs.example//newdoc/aasmds/342/service.html", page.lastLoadedUrl)

        // Progress is fed to the chrome client by hand. At 40, a load that is still running, the
        // dialog must show. At 100 it must be hidden again.
        page.webChromeClient.onProgressChanged(web.mBinding.webView, 40)
        assertTrue(web.loadDia.isShowing)
        assertEquals(web.getString(R.string.loading), web.loadDia.loadingText!!.text.toString())
        page.webChromeClient.onProgressChanged(web.mBinding.webView, 100)
        assertFalse(web.loadDia.isShowing)

        web.mBinding.titleLayout.titleBar.ivBack.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun offlineShowsTheMessageAndReloadsWhenTheNetworkReturns() {
        val web = openUserAgreement()
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // A null active network makes the device look offline before the error arrives.
        network.setActiveNetworkInfo(null)
        // The request is marked as main frame and points at the page already loaded, so the error
        // concerns the page itself rather than a resource inside it.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(web.mBinding.webView).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The error goes straight to the activity's WebViewClient with a host-lookup code.
        shadowOf(web.mBinding.webView).webViewClient.onReceivedError(web.mBinding.webView, request, object : WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        assertEquals(web.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())

        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // This broadcast is sent only after the network info says connected. The main looper must
        // be idled before the receiver runs.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(web.mBinding.webView).reloadInvocations)
        // A second broadcast while the network is already up must not reload again, so the count
        // stays at 1.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(web.mBinding.webView).reloadInvocations)
    }
}
