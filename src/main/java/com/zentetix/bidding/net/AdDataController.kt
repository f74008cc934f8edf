package com.zentetix.bidding.net

import app.util.AppLogger
import com.google.gson.Gson
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils
import com.zentetix.bidding.bean.AdConfigBaseInfo
import util.TaskExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

/**
 * The ad server: the config of each ad code, reports of exposures and clicks, and the show time
 * and count per ad code that BiddingSplashManager.shouldShowAd reads. Requests go to [baseUrl],
 * or to RetrofitManager.serverUrl when that is set.
 */
object AdDataController {
    /** Report type of a click; 0 is an exposure. */
    const val clickType = 1

    @JvmField
    var baseUrl = "https://ocr-api.example/"

    /**
     * One client serves every request, and each request passes serverRedirect.
     */
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(RetrofitManager.serverRedirect).build()

    /** The config of [adCode]; null when the server cannot be reached. */
    suspend fun getAdConfig(adCode: String): AdConfigBaseInfo? = withContext(Dispatchers.IO) {
        try {
            // The code is URL-encoded. For example, "a b" becomes "a+b".
            val request = Request.Builder().url(baseUrl + "ad/config?adCode=" + URLEncoder.encode(adCode, "UTF-8")).build()
            // A null body throws and gives null. An empty body parses to null. Error responses are
            // parsed too.
            client.newCall(request).execute().use { Gson().fromJson(it.body!!.string(), AdConfigBaseInfo::class.java) }
        } catch (e: Exception) {
            AppLogger.error("AggAd", "AdDataController getAdConfig $adCode: $e")
            null
        }
    }

    /**
     * fetchAdConfig, loadAdConfig and requestAdConfig all do exactly what getAdConfig does.
     */
    suspend fun fetchAdConfig(adCode: String) = getAdConfig(adCode)

    suspend fun loadAdConfig(adCode: String) = getAdConfig(adCode)

    /**
     * Typed Any?, so callers must cast to AdConfigBaseInfo.
     */
    suspend fun requestAdConfig(adCode: String): Any? = getAdConfig(adCode)

    /**
     * Takes resource and adsId from the detail itself.
     */
    fun reportEvent(detail: AdConfigBaseInfo.DetailBean, type: Int) = reportResult(detail, type, detail.resource, detail.adsId)

    fun reportAdEvent(detail: AdConfigBaseInfo.DetailBean, type: Int) = reportEvent(detail, type)

    /** Reports an exposure (type 0) or a click ([clickType]) of the ad code's ad from [resource]. */
    fun reportResult(detail: AdConfigBaseInfo.DetailBean, type: Int, resource: Int, adsId: String?) {
        val report = mapOf(
            "adCode" to detail.getAdsCode(), "adType" to detail.adType, "type" to type, "resource" to resource,
            "adsId" to adsId, "coid" to BaseApp.coid, "ncoid" to BaseApp.ncoid
        )
        // Runs on TaskExecutor.executor, so the caller does not wait and never learns the outcome.
        TaskExecutor.executor.execute { post("ad/report", Gson().toJson(report).toRequestBody("application/json; charset=utf-8".toMediaType())) }
    }

    fun post(path: String, body: RequestBody) {
        try {
            // A blocking call, so it must run off the main thread. The response is closed unread,
            // so an HTTP error status goes unnoticed.
            client.newCall(Request.Builder().url(baseUrl + path).post(body).build()).execute().close()
        } catch (e: Exception) {
            AppLogger.error("AggAd", "AdDataController post $path: $e")
        }
    }

    /** Records one show of [adCode] now: the time the interval counts from and the day's count. */
    fun markExposed(adCode: String?) {
        // A null code records nothing.
        if (adCode == null) return
        // For example, code "splash" writes "splash_adLastShowTime" in milliseconds.
        SpUtils.putLong("${adCode}_adLastShowTime", System.currentTimeMillis())
        // put with an Int uses putInt, so getInt reads it back.
        SpUtils.put("${adCode}_adShowCount", SpUtils.getInt("${adCode}_adShowCount") + 1)
    }
}
