/*
 * Home screen that starts the app's capture, measuring and counting features, imports gallery
 * pictures and shows a feed ad. requestPermissionsThenGo asks for camera and storage permissions
 * with PermissionX before navigateToFeature runs, and falls back to a dialog that opens system
 * settings. permissionReturnCount and permissionType then carry state across onUserVisibleChanged,
 * so whether the permission was granted in settings is reported once the fragment is visible
 * again. Imported pictures go through HomeViewModel: releaseFiles holds the batch, progressCount
 * drives a ProgressDialog and editList opens the editor. The feed ad reaches adView through
 * feedAdCollector, and refreshFeedAd uses needRefreshAd to delay a reload until the next time the
 * fragment is shown.
 */
package com.seldeno.aggocr.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.seldeno.aggocr.App
import com.seldeno.aggocr.databinding.FragmentHomeBinding
import com.seldeno.aggocr.ext.cameraPermissionDia
import com.seldeno.aggocr.ext.sdPermissionDia
import com.seldeno.aggocr.ui.camera.CameraActivity
import com.seldeno.aggocr.ui.count.CountTypeSelectActivity
import com.seldeno.aggocr.ui.edit.PicsEditActivity
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.aggocr.ui.messureArea.MessureAreaCameraAc
import com.seldeno.aggocr.ui.messureHeight.MessureHeightAc
import com.seldeno.aggocr.ui.vip.UserEvaluateAdapter
import com.seldeno.aggocr.util.AdFeedUtil
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.aggocr.widget.dialog.ProgressDialog
import com.seldeno.feed.widget.view.ad.AutoLoadAdView
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.base.BaseVMBFragment
import com.seldeno.lib_base.ext.setGone
import com.seldeno.lib_base.ext.log
import com.seldeno.lib_base.ext.logAd
import com.seldeno.lib_base.ext.collectOn
import com.seldeno.lib_base.ext.collectWithLifecycle
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.eldatix.aasmds.R
import com.eldatix.bigdata.clientanaytics.lib.ActiveReporter
import com.umeng.analytics.MobclickAgent
import app.splash.ad.AdDisplayHelper
import ad.model.AdFeedResult
import app.util.AppLogger
import logger.DeviceSdkSession
import event.AnalyticsEvent
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

//HomeFragment
class HomeFragment : BaseVMBFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Built once, on first access. If the fragment has no activity at that moment, the value stays
     * null and the later ?.show() does nothing. Confirming opens this app's system settings page,
     * moves permissionReturnCount from 0 to 1 and marks the pending check as camera.
     */
    private val cameraPermDialog by lazy {
        activity?.let(::cameraPermissionDia)?.also { dialog ->
            dialog.confirmAction = {
                if (UmengEventTracker.initialized()) {
                    log("ocr_sqauth_xiangji_gn_yes_click", "EVENT_ID")
                    MobclickAgent.onEvent(UmengEventTracker.mContext, "ocr_sqauth_xiangji_gn_yes_click")
                }
                activity?.let { act ->
                    try {
                        // If starting the settings screen throws, the exception is only printed;
                        // the count and type below are still updated.
                        val settingsIntent = Intent().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", act.packageName, null)
                        }
                        act.startActivity(settingsIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                permissionReturnCount++
                permissionType = PERMISSION_TYPE_CAMERA
            }
        }
    }

    /**
     * Works like cameraPermDialog, but marks the pending check as storage, so the later report
     * checks both storage permissions.
     */
    private val sdPermDialog by lazy {
        activity?.let(::sdPermissionDia)?.also { dialog ->
            dialog.confirmAction = {
                if (UmengEventTracker.initialized()) {
                    log("ocr_sqauth_sdcard_gn_yes_click", "EVENT_ID")
                    MobclickAgent.onEvent(UmengEventTracker.mContext, "ocr_sqauth_sdcard_gn_yes_click")
                }
                activity?.let { act ->
                    try {
                        val settingsIntent = Intent().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", act.packageName, null)
                        }
                        act.startActivity(settingsIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                permissionReturnCount++
                permissionType = PERMISSION_TYPE_SD
            }
        }
    }

    private val userEvaluateAdapter by lazy { UserEvaluateAdapter() }
    private var progressDialog: ProgressDialog? = null

    /**
     * Tracks a round trip to settings: 1 after a dialog confirm, 2 once the fragment is hidden,
     * and back to 0 when it is shown again and the result is reported.
     */
    private var permissionReturnCount = ZERO
    /**
     * Which permission the pending report covers: ZERO for none, or PERMISSION_TYPE_CAMERA or
     * PERMISSION_TYPE_SD.
     */
    private var permissionType = ZERO
    /**
     * Set by refreshFeedAd so that the ad reload waits for the next onUserVisibleChanged(true).
     */
    private var needRefreshAd = false

    companion object {
        const val ZERO = 0

        private const val PERMISSION_TYPE_CAMERA = 1

        private const val PERMISSION_TYPE_SD = 2
    }

    override fun initView() {
        // Each card gets its own listener, told apart by index 0 to 4. cardFun5 gets 3 and
        // cardFun4 gets 4.
        getBinding().cardScan.setOnClickListener(HomeClickListener(this, 0))
        getBinding().cardFun2.setOnClickListener(HomeClickListener(this, 1))
        getBinding().cardFun3.setOnClickListener(HomeClickListener(this, 2))
        getBinding().cardFun5.setOnClickListener(HomeClickListener(this, 3))
        getBinding().cardFun4.setOnClickListener(HomeClickListener(this, 4))

        //监听事件
        LiveEventBus.get("event_home_import_pic", ArrayList::class.java).observe(this) {
            // The bus delivers a raw ArrayList, so this cast is unchecked; element types are only
            // checked when items are read.
            val importPicList = it as ArrayList<GalleryItemData>
            // The new batch replaces any earlier one, so releaseFiles.size is the total the
            // progress dialog counts toward.
            getViewModel().releaseFiles.run {
                clear()
                addAll(importPicList)
            }
            // Setting 0 before processing makes the observer below create and show a new dialog.
            getViewModel().progressCount.value = 0
            getViewModel().providerDocDatas(importPicList)
        }

        getViewModel().progressCount.observe(this) {
            AppLogger.log("progressCount", "progressCount = $it")
            // Example with 3 files: 0 creates the dialog with total 3, then 1 and 2 update it, and
            // 3 sets full progress, dismisses the dialog and clears the field so the next import
            // builds a new one.
            if (progressDialog == null && it >= 0) {
                progressDialog = ProgressDialog(requireContext())
                progressDialog?.setTotal(getViewModel().releaseFiles.size)
                progressDialog?.show()
            } else if (it >= getViewModel().releaseFiles.size) {
                progressDialog?.setProgress(getViewModel().releaseFiles.size)
                progressDialog?.dismiss()
                progressDialog = null
            } else {
                progressDialog?.setProgress(it)
            }
        }

        getViewModel().editList.observe(this) {
            AppLogger.log("docPics", it.toString())
            // Each emitted list opens the editor with the "action_provider_doc" action.
            PicsEditActivity.start(requireActivity(), "action_provider_doc", it)
        }

        App.getAppViewModel().durationData.observe(this) {

        }

        getBinding().adView.setListener(object : AutoLoadAdView.AutoLoadAdListener {
            override fun onAdClick() {
                logAd("AutoLoadAdListener.onAdClick")
            }

            // A closed ad hides and resets the view. refreshFeedAd checks isVisible, so this is
            // what allows a later refresh.
            override fun onAdClosed() {
                logAd("AutoLoadAdListener.onAdClosed")
                getBinding().adView.setGone()
                getBinding().adView.reset()
            }

            override fun onAdShow() {
                logAd("AutoLoadAdListener.onAdShow")
            }
        })
        // This first collection passes true as the second argument; the refresh in
        // onUserVisibleChanged passes false.
        collectWithLifecycle(AdFeedUtil.getFeedAd(adCode = "ocr_home_news_top_code", true), this, feedAdCollector.value)

        getViewModel().adConfigData.observe(this) {
            AdDisplayHelper.show(it, requireActivity() as AppCompatActivity)
        }
    }

    /**
     * Runs pending work when the fragment is shown: it reloads the ad if refreshFeedAd asked for
     * it, and finishes the settings round trip. Example: a confirm sets the count to 1, hiding the
     * fragment for settings makes it 2, and showing it again resets the count and sends one event
     * saying whether the permission is now held.
     */
    override fun onUserVisibleChanged(visible: Boolean) {
        if (visible) {
            if (needRefreshAd) {
                needRefreshAd = false
                collectWithLifecycle(
                    AdFeedUtil.getFeedAd(adCode = "ocr_home_news_top_code", false),
                    this,
                    feedAdCollector.value)
            }
            UmengEventTracker.sendEvent("ocr_home_show")
            // Only a full confirm, hide, show sequence reaches 2; a show while the count is 1
            // leaves the report pending.
            if (permissionReturnCount == 2) {
                permissionReturnCount = 0
                when (permissionType) {
                    PERMISSION_TYPE_CAMERA -> {
                        UmengEventTracker.sendEventOnce(if (hasPermission(Manifest.permission.CAMERA)) "ocr_auth_xiangji_gn_yes_user" else "ocr_auth_xiangji_gn_no_user")
                    }
                    PERMISSION_TYPE_SD -> {
                        // Storage counts as granted only when both write and read are held.
                        UmengEventTracker.sendEventOnce(
                            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) "ocr_auth_sdcard_gn_yes_user" else "ocr_auth_sdcard_gn_no_user"
                        )
                    }
                    else -> {
                    }
                }
                permissionType = ZERO
            }
        } else {
            // Only the first hide after a confirm advances the count, so later hides never push it
            // past 2.
            if (permissionReturnCount == 1) {
                permissionReturnCount++
            }
        }
    }

    /**
     * Does nothing while an ad is on screen. Otherwise it loads the cached ad for the same code
     * and marks a reload as due for the next show.
     */
    fun refreshFeedAd() {
        if (this@HomeFragment.getBinding().adView.isVisible) {
            return
        }
        needRefreshAd = true
        AdFeedUtil.loadFeedCacheAd("ocr_home_news_top_code").collectOn(this)
    }

    /**
     * Builds a list of only the missing permissions, then either navigates at once or requests
     * them. Example: if camera is granted but read storage is missing, the list is [WRITE, READ],
     * because the storage pair is always requested together.
     */
    fun requestPermissionsThenGo(action: String) {
        val permissions = mutableListOf<String>()
        if (!hasPermission(Manifest.permission.CAMERA)) {
            permissions.add(Manifest.permission.CAMERA)
        }
        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (permissions.size > 0) {
            val context = BaseApp.instance()
            // Report the first permission request only once
            if (!context.getSharedPreferences("AGG_ANALYSIS_SP", Context.MODE_PRIVATE)
                    .getBoolean("sp_is_request_after_granted_permisson", false)) {
                val event = AnalyticsEvent()
                AppLogger.log("AggAgent.entrance = " + DeviceSdkSession.eventKey)
                event.entrance = DeviceSdkSession.eventKey
                event.type = "3"
                event.id = UUID.randomUUID().toString()
                event.time = System.currentTimeMillis()
                ActiveReporter.report(context, event)
                context.getSharedPreferences("AGG_ANALYSIS_SP", Context.MODE_PRIVATE).edit()
                    .putBoolean("sp_is_request_after_granted_permisson", true).apply()
            }
            // Both show events are sent whenever any permission is missing, even if only one group
            // is requested.
            UmengEventTracker.sendEvent("ocr_sysauth_xiangji_gn_show")
            UmengEventTracker.sendEvent("ocr_sysauth_sdcard_gn_show")
            // A camera denial takes precedence: if both groups are denied, only the camera dialog
            // appears.
            PermissionX.init(this).permissions(permissions).request { allGranted, _, deniedList ->
                if (allGranted) {
                    navigateToFeature(action)
                } else if (deniedList.contains(Manifest.permission.CAMERA)) {
                    cameraPermDialog?.show()
                } else {
                    sdPermDialog?.show()
                }
            }
        } else {
            navigateToFeature(action)
        }
    }

    /**
     * Three action strings open their own screens. Any other string opens CameraActivity with 0
     * and passes the action through.
     */
    fun navigateToFeature(action: String) {
        when (action) {
            "MESSURE_HEIGHT" -> {
                MessureHeightAc.start(requireContext())
            }
            "MESSURE_AREA" -> {
                MessureAreaCameraAc.start(requireContext())
            }
            "ACTION_ADD_STEEL_COUNT" -> {
                CountTypeSelectActivity.start(requireContext())
            }
            else -> {
                CameraActivity.Starter.start(requireActivity(), 0, action)
            }
        }
    }

    /**
     * Checks against BaseApp.appContext() rather than requireContext().
     */
    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(BaseApp.appContext(), permission) == PackageManager.PERMISSION_GRANTED

    override fun onResume() {
        super.onResume()
    }

    /**
     * Read through .value, so every feed-ad collection uses this one collector. Each pair is bound
     * as (result, config), the reverse of its order in the Pair, and either side may be null.
     */
    private val feedAdCollector = lazy {
        object : FlowCollector<Pair<AdConfigBaseInfo?, AdFeedResult?>> {
            override suspend fun emit(value: Pair<AdConfigBaseInfo?, AdFeedResult?>) {
                getBinding().adView.bindAd(value.second, value.first)
            }
        }
    }
}
