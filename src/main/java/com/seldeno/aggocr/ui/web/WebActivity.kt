/*
 * Full-screen page that shows a title bar and loads one URL in a WebView with JavaScript and DOM
 * storage on; Launcher passes the title and URL as intent extras. Two helper clients hold a
 * reference back to this activity: the chrome client drives loadDia from the progress and the
 * loading flag, and the error client sets noNetWork when a load fails without a connection. A
 * connectivity receiver is registered in initView and unregistered in onDestroy. It reloads the
 * page once the network returns after such a failure.
 */
package com.seldeno.aggocr.ui.web

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.webkit.WebSettings
import com.seldeno.aggocr.databinding.ActivityWebBinding
import com.seldeno.aggocr.ui.docmanager.manager.ClickHandler
import com.seldeno.lib_base.base.BaseBindingActivity
import com.eldatix.aasmds.R
import app.util.AppLogger
import dialog.LoadingDialog
import config.AgreementUrls

class WebActivity : BaseBindingActivity<ActivityWebBinding>(R.layout.activity_web) {
    override fun isFullScreen(): Boolean {
        return true
    }

    private var title: String = ""
    private var url: String = ""
    /**
     * Public so that ProgressChromeClient can read and clear it; it stays true until a load
     * reaches 100.
     */
    var loading: Boolean = true

    /**
     * Built on first access, and that access comes from ProgressChromeClient.
     */
    val loadDia: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Set by WebViewErrorClient when a load fails with no usable network, and cleared by
     * NetChangeReceiver after the reload it triggers.
     */
    var noNetWork: Boolean = false
    private var netChangeReceiver: NetChangeReceiver? = null

    override fun initView() {
        title = intent.getStringExtra(KEY_TITLE) ?: ""
        url = intent.getStringExtra(KEY_URL) ?: ""

        netChangeReceiver = NetChangeReceiver()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered before the WebView starts loading, so a connectivity change during the first
        // load is seen; onDestroy must undo this.
        registerReceiver(netChangeReceiver, filter)

        mBinding.titleLayout.setTitle(title)
        mBinding.titleLayout.titleBar.tvTitle.paint.setFakeBoldText(true)
        val handler = ClickHandler(4, this)
        mBinding.titleLayout.titleBar.ivBack.setOnClickListener(handler)

        mBinding.webView.settings.run {
            cacheMode = WebSettings.LOAD_DEFAULT
            setJavaScriptEnabled(true)
            domStorageEnabled = true
        }
        val client = WebViewErrorClient(activity=this)
        mBinding.webView.webViewClient = client
        val chromeClient = ProgressChromeClient(activity=this)
        mBinding.webView.webChromeClient = chromeClient

        // Set again just before loadUrl, so the chrome client treats this load as the one to cover
        // with the dialog.
        loading = true
        mBinding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(netChangeReceiver)
        } catch (e: Exception) {
            // Throws an exception if the receiver is not registered.
            // Simply ignore it.
        }
    }

    object Launcher {
        /**
         * Every launch helper ends here, and the extra keys match the ones initView reads.
         */
        fun launch(context: Context, title: String, url: String) {
            AppLogger.info("title=$title")
            AppLogger.info("url=$url")
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_URL, url)
            context.startActivity(intent)
        }

        /**
         * Each of the three helpers uses the configured URL from AgreementUrls and falls back to a
         * built-in address only when that value is null or empty.
         */
        fun launchPrivacyPolicy(context: Context) {
            val title = context.getString(R.string.privacy_policy_title)
            //隐私政策
            val url =
                if (AgreementUrls.privacyPolicyUrl.isNullOrEmpty()) "http://docs.example//newdoc/aasmds/347/privacy.html" else AgreementUrls.privacyPolicyUrl!!
            launch(context, title, url)
        }

        fun launchSdkInfo(context: Context) {
            val title = context.getString(R.string.sdk_information_title)
            //SDK信息
            val url = if (AgreementUrls.sdkInfoUrl.isNullOrEmpty()) "http://docs.example//newdoc/aasmds/346/platform.html" else AgreementUrls.sdkInfoUrl!!
            launch(context, title, url)
        }

        fun launchUserAgreement(context: Context) {
            val title = context.getString(R.string.user_agreement_title)
            //用户协议
            val url = if (AgreementUrls.userAgreementUrl.isNullOrEmpty()) "http://docs.example//newdoc/aasmds/342/service.html" else AgreementUrls.userAgreementUrl!!
            launch(context, title, url)
        }
    }

    inner class NetChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 如果相等的话就说明网络状态发生了变化
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                AppLogger.debug(TAG, "onReceive isNoNetWork=$noNetWork")
                val cm = context.applicationContext.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                //获取代表联网状态的NetWorkInfo对象
                val networkInfo = cm.activeNetworkInfo

                //获取当前的网络连接是否可用
                val available = networkInfo?.isAvailable == true
                // The page reloads only after a failure has set noNetWork; a connectivity
                // broadcast while the page loaded normally does nothing.
                if (available && noNetWork) {
                    //这个地方可以进行重新加载相关的处理
                    mBinding.webView.reload()
                    noNetWork = false
                }
            }
        }
    }

    companion object {
        private const val KEY_TITLE: String = "KEY_TITLE"
        private const val KEY_URL: String = "KEY_URL"
    }

}
