package com.seldeno.aggocr.data

import android.util.Base64
import api.ApiResponse
import app.model.ChannelComeFromBean
import app.model.CommonSwitchRespWrapperData
import app.model.ImageEdCountReqData
import app.model.ImageScanReqData
import app.model.ImageScanRespData
import app.model.UnlockConfig
import com.seldeno.aggocr.data.bean.ImageEdCountRespData
import com.seldeno.lib_base.http.BaseRepository
import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils
import config.AgreementUrls
import java.io.File

/**
 * The app's server calls (OcrApi): agreement links, switches, server time, install channel,
 * reward-unlock config, text OCR and rebar count.
 */
object DataRepository : BaseRepository() {

    /**
     * Created on first use, so RetrofitManager builds the service only when a call first needs it.
     */
    val service by lazy { RetrofitManager.create(OcrApi::class.java, "https://ocr-api.example/") as OcrApi }

    /** The last unlock config the server gave per function (null: none needed). */
    private val unlockConfigs = HashMap<String, UnlockConfig?>()

    /** The install channel and first-link time the server keeps for this device (blocking). */
    fun getChannelComeFrom(channel: String): ChannelComeFromBean? = service.getChannelAndTime(channel).execute().body()

    /** The agreement page addresses the links open. */
    suspend fun prepareData() {
        // The four links are set only after the whole answer arrives, so a failed request leaves
        // every link as it was.
        val urls = service.getAgreement()
        AgreementUrls.privacyPolicyUrl = urls.privacyUrl
        AgreementUrls.userAgreementUrl = urls.serviceUrl
        AgreementUrls.sdkInfoUrl = urls.platformUrl
        AgreementUrls.memberServiceUrl = urls.memberServiceUrl
    }

    /**
     * Returns the server's switch list as it comes; nothing from it is kept here.
     */
    suspend fun fetchCommonSwitch(firstLinkTime: String, name: String, gettime: String): CommonSwitchRespWrapperData =
        service.getCommonSwitchList(firstLinkTime, name, gettime)

    /** The server time; the first one is kept as the first-link time the requests carry. */
    suspend fun fetchServiceTime() {
        val time = service.getServerTime().detail.dt
        // Only an empty saved value is replaced, so later calls never move the first-link time.
        if (SpUtils.getString("KEY_FIRST_LINK_TIME").isEmpty()) SpUtils.put("KEY_FIRST_LINK_TIME", time)
    }

    /**
     * Every answer overwrites the kept config for the function, even one with null data, and a
     * null config then reads as enabled.
     */
    suspend fun getUnlockConfig(functionName: String): ApiResponse<UnlockConfig?> =
        service.getVideoUnlockConfig(functionName).also { unlockConfigs[functionName] = it.data }

    /** True when the result may show: the server's unlock config for the function has unlocking off. */
    fun isFunctionEnabled(functionName: String): Boolean = (unlockConfigs[functionName]?.enableUnlock ?: 0) == 0

    /**
     * Gives the same answer as isFunctionEnabled.
     */
    fun checkFunctionState(functionName: String) = isFunctionEnabled(functionName)

    /**
     * Gives the same answer as isFunctionEnabled.
     */
    fun isFeatureEnabled(functionName: String) = isFunctionEnabled(functionName)

    /** The rebar heads the server counts on the picture at [path]. */
    suspend fun recount(path: String): ApiResponse<ImageEdCountRespData?> =
        service.getAdvertEdCount(ImageEdCountReqData(encode(path), "rebar"))

    /** The lines of text the server reads on the picture at [path]. */
    suspend fun scanImageText(path: String): ApiResponse<ImageScanRespData?> =
        service.advertScan(ImageScanReqData("general", File(path).extension, 1, encode(path)))

    /**
     * Reads the whole file into memory and encodes it as one unbroken base64 line; the text is
     * about 4/3 of the file size, so a 3 MB picture becomes about 4 MB.
     */
    private suspend fun encode(path: String) = callByIO { Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP) }
}
