/*
 * Entry screen gated on privacy consent. Without the stored flag, PrivacyDialog runs through
 * styles 1, 2 and 3, and rejecting style 3 closes the app. Agreement stores the flag and calls
 * start, which starts analytics and ConsentJobs, observes the view model's three outputs and then
 * loads data. A bidding config hands the screen to BiddingSplashManager; a normal config shows a
 * Kuaishou or GDT splash. Every exit path ends in goMain, whose isFinishing guard allows only one
 * switch to MainActivity.
 */
package com.seldeno.aggocr.ui.splash

import android.content.Intent
import androidx.activity.viewModels
import app.splash.ad.BidResultCallback
import app.splash.ad.BiddingSplashManager
import app.splash.ad.GdtSplashListener
import app.splash.ad.SplashAdLoader
import app.splash.SplashBiddingManager
import app.support.ConsentJobs
import com.eldatix.aasmds.R
import com.eldatix.bigdata.clientanaytics.lib.AggAnalytics
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsScene
import com.qq.e.ads.splash.SplashAD
import com.seldeno.aggocr.databinding.ActivitySplashBinding
import com.seldeno.aggocr.ui.main.MainActivity
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.base.BaseBindingActivity
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import app.support.DeviceInfoProvider
import reflect.SdkInit
import kotlin.jvm.internal.Ref

/**
 * The launcher: asks for privacy consent first (the dialog's styles 1, 2 and 3 in turn; rejected to the
 * end, the app closes); with consent it starts what consent gates, loads the splash data and ad, and
 * goes on to the main screen once the ad is done or there is none.
 */
class SplashAc : BaseBindingActivity<ActivitySplashBinding>(R.layout.activity_splash), BidResultCallback {

    /**
     * Scoped to this activity, so the observers in start see the same instance.
     */
    private val viewModel: SplashViewModel by viewModels()

    override fun isFullScreen() = true

    override fun initView() {
        // The flag defaults to false, so a first launch always shows the dialog.
        if (SpUtils.getBoolean(KEY_PRIVACY_CONSENT, false)) start() else showPrivacyDialog(1)
    }

    private fun showPrivacyDialog(style: Int) {
        PrivacyDialog(this).apply {
            // Not cancelable, so only agree or reject can close it.
            setCancelable(false)
            setStyle(style)
            onAgreeListener = {
                SpUtils.putBoolean(KEY_PRIVACY_CONSENT, true)
                start()
            }
            // Each rejection shows the next style; rejecting style 3 finishes the activity.
            onRejectListener = { if (style < 3) showPrivacyDialog(style + 1) else finish() }
        }.show()
    }

    private fun start() {
        // These start only after consent is given.
        UmengEventTracker.mContext = application
        AggAnalytics.enableDataCollect(application, DeviceInfoProvider())
        ConsentJobs.start()
        // A status of 0 means no ad will be shown, so the app goes straight on.
        viewModel.adStatus.observe(this) { if (it == 0) goMain() }
        viewModel.biddingAdConfig.observe(this) {
            // These shared fields must all be set before bidding starts, because the bidding flow
            // reads them; this activity, as splashListener, gets onAdDismiss and onAdFailed.
            BiddingSplashManager.activity = this
            BiddingSplashManager.splashContainer = mBinding.splashLayout
            BiddingSplashManager.currentConfig = it
            BiddingSplashManager.biddingController = SplashBiddingManager()
            BiddingSplashManager.splashListener = this
            SplashBiddingManager.startRequestBidding(this, BiddingSplashManager.biddingController, it)
        }
        viewModel.normalAdConfig.observe(this) { showNormalSplash(it) }
        // Called last, so every observer is attached before any value arrives.
        viewModel.loadData()
    }

    private fun showNormalSplash(config: AdConfigBaseInfo) {
        // A missing source or ads id skips the ad; return goMain() works because goMain returns
        // Unit.
        val source = config.detail?.commonSwitch?.firstOrNull() ?: return goMain()
        val adsId = source.adsId ?: return goMain()
        // Resource 20 selects the Kuaishou SDK; any other value uses GDT.
        if (source.resource == 20) {
            // The SDK is initialised with the source's appId before its loader is used.
            SdkInit.initKuaishou(source.appId)
            KsAdSDK.getLoadManager().loadSplashScreenAd(
                KsScene.Builder(adsId.toLong()).build(),
                SplashAdLoader(this, config, mBinding.splashLayout, this, this)
            )
        } else {
            SdkInit.initGdt(source.appId)
            // The holder exists before SplashAD is built, so the listener it receives can reach
            // the ad once element is set.
            val ref = Ref.ObjectRef<SplashAD?>()
            ref.element = SplashAD(this, adsId, GdtSplashListener(SPLASH_AD_CODE, adsId, this, config, ref))
            ref.element!!.fetchAndShowIn(mBinding.splashLayout)
        }
    }

    private fun goMain() {
        // Several paths can call this, such as a status of 0 followed by an ad callback; the guard
        // stops a second MainActivity start.
        if (!isFinishing) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Showing an ad needs no action here; only dismissal or failure moves on.
     */
    override fun onAdShow() {
    }

    override fun onAdDismiss() = goMain()

    override fun onAdFailed() = goMain()

    companion object {
        // SpUtils key for the stored consent flag.
        const val KEY_PRIVACY_CONSENT = "privacy_consent_key"
        // Ad code handed to GdtSplashListener for the GDT splash.
        const val SPLASH_AD_CODE = "ocr_kp_code"
    }
}
