/*
 * Robolectric tests of the ad flow against an AppServer loaded from ads-server-data.json. They
 * cover splash bidding, frequency caps, feed binding, the home interstitial, reward unlocking, the
 * download-confirm dialog and analytics consent. SplashHost records which bid callbacks fire, and
 * PlainHost is an empty activity that hosts dialogs and ads. Before each test, RetrofitManager is
 * pointed at the server and the three ad SDKs are reset; a test then fills the slots it needs
 * before the app asks for ads. waitFor alternates checks with main-looper idling, because requests
 * finish on other threads.
 */
package app.ads

import ad.RewardAdLoader
import ad.web.BrowserDialog
import ad.web.PermissionDialog
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.permission.dialog.DownloadConfirmDialog
import app.splash.SplashBiddingManager
import app.splash.ad.AdDisplayHelper
import app.splash.ad.BidResultCallback
import app.splash.ad.BiddingSplashManager
import app.unlock.UnlockDialog
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.eldatix.aasmds.R
import com.eldatix.bigdata.clientanaytics.lib.AggAnalytics
import com.kwad.sdk.api.KsAdSDK
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.comm.managers.GDTAdSdk
import com.seldeno.aggocr.data.UserDataController
import com.seldeno.aggocr.databinding.ActivitySplashBinding
import com.seldeno.aggocr.databinding.DialogUnlockBinding
import com.seldeno.aggocr.ui.main.HomeFragment
import com.seldeno.aggocr.ui.main.MainActivity
import com.seldeno.aggocr.ui.splash.PrivacyDialog
import com.seldeno.aggocr.ui.splash.SplashAc
import com.seldeno.aggocr.ui.splash.SplashViewModel
import com.seldeno.aggocr.util.AdFeedUtil
import com.seldeno.aggocr.util.AggAgentUtil
import com.seldeno.feed.widget.view.ad.AutoLoadAdView
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.base.BaseViewModel
import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.zentetix.bidding.net.AdDataController
import com.eldatix.bigdata.clientanaytics.lib.RequestDbHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.AppServer
import standin.ShownAd
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/** The splash screen's part in the ad flow, as SplashAc does it: bidding config in, ad in the container. */
class SplashHost : BaseVMBActivity<SplashViewModel, ActivitySplashBinding>(R.layout.activity_splash), BidResultCallback {
    /**
     * Callbacks append here in order, so a test sees both which callbacks fired and whether any
     * fired twice.
     */
    var events = ""

    override fun initView() {
        // BiddingSplashManager's fields are shared statics; each time a config arrives, all of
        // them are set here before the bidding request starts.
        viewModel.biddingAdConfig.observe(this) {
            BiddingSplashManager.activity = this
            BiddingSplashManager.splashContainer = binding.splashLayout
            BiddingSplashManager.currentConfig = it
            BiddingSplashManager.biddingController = SplashBiddingManager()
            BiddingSplashManager.splashListener = this
            SplashBiddingManager.startRequestBidding(this, BiddingSplashManager.biddingController, it)
        }
        // An adStatus of 0 goes through the same onAdFailed the bidding uses, so the host hears
        // one kind of failure either way.
        viewModel.adStatus.observe(this) { if (it == 0) onAdFailed() }
    }

    override fun onAdShow() { events += "show;" }
    override fun onAdDismiss() { events += "dismiss;" }
    override fun onAdFailed() { events += "failed;" }
}

class PlainVM : BaseViewModel() {
    override fun loadData() {}
}

class PlainHost : BaseVMBActivity<PlainVM, DialogUnlockBinding>(R.layout.dialog_unlock) {
    override fun initView() {}
}

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * The reports list on this server records what the app sent, and tests search it by path and
     * body text.
     */
    private val server = AppServer(Paths.get("src/test/resources/ads-server-data.json"))

    @Before
    fun setUp() {
        server.start()
        RetrofitManager.serverUrl = server.baseUrl
        // Resetting the SDKs clears the fills and notices an earlier test left behind.
        GDTAdSdk.reset()
        KsAdSDK.reset()
        TTAdSdk.reset()
    }

    @After
    fun tearDown() {
        UserDataController.userData = null // the splash screen's token refresh keeps a user of this server
        RetrofitManager.serverUrl = null
        server.stop()
    }

    /**
     * Up to 300 rounds of idling plus a 20 ms sleep, about six seconds, before the final assert
     * fails with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /**
     * Fetches an ad config by code from the server, blocking; the !! fails the test if none comes
     * back.
     */
    private fun config(adCode: String) = runBlocking { AdDataController.getAdConfig(adCode) }!!

    private fun reported(path: String, text: String) = server.reports.any { it.path == path && it.body.contains(text) }

    private fun plainHost() = Robolectric.buildActivity(PlainHost::class.java).setup().get()

    /**
     * An ad shown over an activity is found as the newest child of the content view, when that
     * child is a ShownAd.
     */
    private fun shownAd(host: Activity): ShownAd? =
        host.findViewById<ViewGroup>(android.R.id.content)!!.let { it.getChildAt(it.childCount - 1) as? ShownAd }

    @Test
    fun splashBiddingShowsTheHigherBidNotifiesTheLoserAndReports() {
        // The GDT slot g_splash bids 300 and the Kuaishou slot 2001 bids 500, so 2001 must be
        // shown and GDT must get the notice "loss g_splash 1".
        GDTAdSdk.fill("g_splash", 300, null)
        KsAdSDK.fill(2001, 500)
        val host = Robolectric.buildActivity(SplashHost::class.java).setup().get()
        waitFor { host.events.isNotEmpty() }

        assertEquals("show;", host.events)
        assertEquals("广告 2001", (host.binding.splashLayout.getChildAt(0) as ShownAd).label.text)
        assertTrue(GDTAdSdk.notices.contains("loss g_splash 1"))
        // The bidding report is sent off the main thread, so the test waits for it instead of
        // checking at once.
        waitFor { reported("/ad/biddingReport", "\"displayAdsId\":\"2001\"") }
    }

    @Test
    fun splashWithoutFillGoesOnAtOnce() {
        // Nothing is filled, so the host must hear failed; and the splash container must stay
        // empty.
        val host = Robolectric.buildActivity(SplashHost::class.java).setup().get()
        waitFor { host.events.isNotEmpty() }

        assertEquals("failed;", host.events)
        assertEquals(0, host.binding.splashLayout.childCount)
    }

    @Test
    fun frequencyCapRefusesInsideTheIntervalAndPastTheDailyCount() {
        val code = "ocr_cap_code"
        // Interval 5 and count 2: a second show needs the last show at least 5 minutes back, and
        // two shows stop a third.
        val cap = AdConfigBaseInfo().apply {
            detail = AdConfigBaseInfo.DetailBean().apply { setAdsCode(code); intervalTime = 5; displayMode = 1; displayCount = 2 }
        }
        val sixMinutesAgo = System.currentTimeMillis() - 6 * 60 * 1000
        assertTrue(BiddingSplashManager.shouldShowAd(cap))
        AdDataController.markExposed(code)
        assertFalse(BiddingSplashManager.shouldShowAd(cap))
        // Moving the stored last-show time six minutes back clears the 5-minute interval, which
        // shows that only the interval was refusing.
        SpUtils.putLong("${code}_adLastShowTime", sixMinutesAgo)
        assertTrue(BiddingSplashManager.shouldShowAd(cap))
        AdDataController.markExposed(code)
        SpUtils.putLong("${code}_adLastShowTime", sixMinutesAgo)
        // The interval is cleared again, so this refusal comes from the show count having reached
        // 2.
        assertFalse(BiddingSplashManager.shouldShowAd(cap))
    }

    @Test
    fun feedAdIsBoundIntoTheAdViewAndNoneLeavesItHidden() {
        val adView = AutoLoadAdView(plainHost())
        fun bindFeed() {
            // The flow is collected on an IO coroutine so that waitFor can keep idling the main
            // looper until the flow completes; runBlocking then only takes the finished value.
            val feed = CoroutineScope(Dispatchers.IO).async { AdFeedUtil.getFeedAd("ocr_home_news_top_code", true).first() }
            waitFor { feed.isCompleted }
            runBlocking { feed.await() }.let { adView.bindAd(it.second, it.first) }
        }
        bindFeed()
        // With no fill, bindAd leaves the view hidden.
        assertEquals(View.GONE, adView.visibility)

        // The feed slot gets an app name and a title, and the title is what the ad view must show.
        TTAdSdk.fill("tt_feed", "示例应用", "一键识别文字")
        bindFeed()
        assertEquals(View.VISIBLE, adView.visibility)
        assertEquals("一键识别文字", adView.findViewById<TextView>(R.id.tv_ad_title)!!.text)
    }

    @Test
    fun homeAsksForItsInterstitialAndShowsItOnceFilledAndReportsExposure() {
        // Builds MainActivity and waits until its single HomeFragment holds an ad config, then
        // idles once more so any ad shown from that config is in place.
        fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().also { main ->
            waitFor { main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().viewModel.adConfigData.value != null }
            shadowOf(Looper.getMainLooper()).idle()
        }
        val unfilled = home()
        assertEquals(null, shownAd(unfilled.get()))
        unfilled.destroy()

        GDTAdSdk.fill("g_cp", 100, null)
        val content = home().get().findViewById<ViewGroup>(android.R.id.content)!!
        // Exactly one ShownAd among all content children means the interstitial is shown once and
        // no more.
        assertEquals(listOf("广告 g_cp"), (0 until content.childCount).mapNotNull { (content.getChildAt(it) as? ShownAd)?.label?.text })
        // The show count is stored under the ad code plus _adShowCount.
        assertEquals(1, SpUtils.getInt("ocr_wdglwjxq_cp_code_adShowCount"))
        // Exposure is reported to /ad/report with type 0 in the body, sent off the main thread.
        waitFor { reported("/ad/report", "\"type\":0") }
    }

    @Test
    fun rewardVideoUnlocksOnlyWhenWatchedToTheReward() {
        val host = plainHost()
        val results = mutableListOf<Int>()
        // The reward config is fetched once and reused for all three plays.
        val reward = config("ocr_cgcjckjg_jlad_code")
        fun play(watch: Boolean) {
            // Each play opens the unlock dialog and taps its text, which loads the reward ad. When
            // watch is set, it lets VIDEO_MILLIS of looper time pass, then closes the ad if one is
            // shown.
            UnlockDialog(host) { RewardAdLoader.load(reward, host) { results += it } }.show()
            (ShadowDialog.getLatestDialog() as UnlockDialog).binding!!.textView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            if (watch) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardVideoAD.VIDEO_MILLIS))
            shownAd(host)?.close?.performClick()
        }
        // The plays run unfilled, then filled and watched, then filled and closed early; the
        // expected results 2, 0, 1 follow that order.
        play(true)
        GDTAdSdk.fill("g_reward", 100, null)
        play(true)
        play(false)

        assertEquals(listOf(2, 0, 1), results)
    }

    @Test
    fun downloadConfirmShowsTheAppAndReachesTheSdkAndTheLinks() {
        val info = File.createTempFile("apk", ".json")
        info.writeText("""{"appName":"示例应用","versionName":"1.2","authorName":"示例公司","fileSize":1048576,""" +
                """"privacyUrl":"${server.baseUrl}privacy.html","permissions":["相机","存储"]}""")
        // The third argument points the filled ad at the app-info JSON written above, and the
        // download dialog shows that info.
        GDTAdSdk.fill("g_cp", 100, info.toURI().toString())
        val host = plainHost()
        AdDisplayHelper.show(config("ocr_wdglwjxq_cp_code"), host)
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the shown ad's label opens the confirm dialog; the app name fills in after a
        // load, so the test waits for it.
        fun openDialog(): DownloadConfirmDialog {
            shownAd(host)!!.label.performClick()
            val dialog = ShadowDialog.getLatestDialog() as DownloadConfirmDialog
            waitFor { dialog.findViewById<TextView>(R.id.tv_appname)!!.text == "示例应用" }
            return dialog
        }

        val dialog = openDialog()
        assertEquals("示例公司", dialog.findViewById<TextView>(R.id.tv_app_author)!!.text)
        dialog.findViewById<View>(R.id.tv_app_privacy)!!.performClick()
        val browser = ShadowDialog.getLatestDialog() as BrowserDialog
        assertEquals("${server.baseUrl}privacy.html", browser.url)
        // A lost render process must close the browser dialog and destroy its WebView.
        shadowOf(browser.webView).webViewClient.onRenderProcessGone(browser.webView, null)
        assertFalse(browser.isShowing)
        assertTrue(shadowOf(browser.webView).wasDestroyCalled())
        dialog.findViewById<View>(R.id.tv_permission)!!.performClick()
        assertEquals(listOf("相机", "存储"), (ShadowDialog.getLatestDialog() as PermissionDialog).permissions.map { "$it" })
        // Tapping the ad button gives the confirm notice; the dialog is then opened again and
        // closed, which gives the cancel notice.
        dialog.findViewById<View>(R.id.iv_ad_btn)!!.performClick()
        val button = openDialog().apply { findViewById<View>(R.id.tv_close)!!.performClick() }.findViewById<ImageView>(R.id.iv_ad_btn)!!
        // The drawable is read at close and compared after a second of looper time; the same
        // object means nothing replaced it after the dialog closed.
        val look = button.drawable
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(listOf("confirm g_cp", "cancel g_cp"), GDTAdSdk.notices)
        assertSame("the button's animation stops with the dialog", look, button.drawable)
    }

    @Test
    fun anEventStoredBeforeConsentIsSentOnAgreeAndLaterEventsAreSent() {
        val app = RuntimeEnvironment.getApplication()
        // With collection off, the event is kept in the request store, where load(1) finds it, and
        // nothing reaches /active/deviceinfo.
        AggAnalytics.dataCollectEnabled = false
        AggAgentUtil.sendAgentEvent(1)
        val stored = RequestDbHelper.getInstance(app).load(1).single()
        assertFalse(server.reports.any { it.path == "/active/deviceinfo" })

        Robolectric.buildActivity(SplashAc::class.java).setup()
        (ShadowDialog.getLatestDialog() as PrivacyDialog).binding.tvAgree1.performClick()
        waitFor { RequestDbHelper.getInstance(app).load(2).any { it.id == stored.id } }
        AggAgentUtil.sendAgentEvent(1)
        waitFor { server.reports.count { it.path == "/active/deviceinfo" } == 2 }

        val url = AggAnalytics.serverUrl
        AggAnalytics.serverUrl = url + "missing/" // the server answers 404
        AggAgentUtil.sendAgentEvent(1)
        // A send that fails must leave the event stored under load(1).
        waitFor { RequestDbHelper.getInstance(app).load(1).isNotEmpty() }
        // The URL is put back so that later tests in the same process start from the server's own
        // address.
        AggAnalytics.serverUrl = url
    }
}
