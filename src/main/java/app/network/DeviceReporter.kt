/*
 * Builds and sends a one-time device report. reportDeviceInfo runs on a background thread and
 * gathers app ids, a signed nonce and timestamp, and cached hardware and display values into one
 * map. It then lets fillCommonParams add shared ids, a signed request id and the first-link time,
 * and posts the map through the shared EncryptedHttpClient. A success flag in ModuleInit
 * preferences is written only after a successful response parses, and once it is set every later
 * call returns at once. fillCommonParams asks a time server a limited number of times before
 * falling back to the device clock.
 */
package app.network

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.gson.Gson
import com.seldeno.lib_base.http.RetrofitManager
import config.AppInfo
import java.util.Collections
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.util.AppLogger
import model.ReportResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import storage.AppConfigStore
import storage.ModuleInit

object DeviceReporter {
    /**
     * Writes the shared fields into the caller's map, overwriting any entry with the same key, and
     * returns nothing.
     */
    fun fillCommonParams(store: HashMap<String, String>) {
        val uuid = UUID.randomUUID()
        // The request id is the epoch seconds, a comma, then a random UUID, all lower-cased, as in
        // "<seconds>,<uuid>". The same string feeds the signature below, so both must come from
        // this one value.
        val tid = ((System.currentTimeMillis() / 1000L).toString() + "," + uuid).lowercase()
        AppInfo.prepare()
        AppInfo.prepareNetwork()
        val signKey = AppConfigStore.sign("SIGN_KEY_PLACEHOLDER")
        // The signature is AppConfigStore.sign over the request id followed by the derived key, so
        // it changes on every call because the UUID does.
        val sign = AppConfigStore.sign(tid.lowercase() + signKey)
        val unionId = ModuleInit.instance.getString("report_info_unionid", "")
        store["coid"] = AppInfo.coid()
        store["ncoid"] = AppInfo.ncoid()
        store["channel"] = AppInfo.channel()
        store["union_id"] = unionId
        store["verName"] = AppInfo.versionName()
        store["verCode"] = AppInfo.versionCode()
        store["installChannel"] = AppInfo.channel()
        // An empty, "0" or "1" value counts as unknown, so the stored first-link time is loaded
        // again from preferences on each call until it holds something else.
        if (TextUtils.isEmpty(AppConfigStore.firstLinkTime)
            || AppConfigStore.firstLinkTime == "0"
            || AppConfigStore.firstLinkTime == "1"
        ) {
            AppConfigStore.firstLinkTime = ModuleInit.instance.getString("user_first_link_time", "0")
            if (AppConfigStore.firstLinkTime == "0") {
                val cfwEx = ModuleInit.instance.getString("user_first_link_time", "0")
                // The remaining server-time attempts default to 3 when never written. They are 0
                // when prefs is null, which sends the code straight to the local-clock branch.
                val cfptncount = ModuleInit.instance.prefs?.getInt("clean_first_link_time_total_net_count", 3) ?: 0
                //如果获取不成功去网络请求服务器时间
                if (TextUtils.isEmpty(cfwEx) || "0".equals(cfwEx)) {
                    if (cfptncount > 0) {
                        val moduleInit = ModuleInit.instance
                        val editor = moduleInit.editor
                        if (editor != null) {
                            // The counter is decremented before the request, so a failed or
                            // unanswered request still uses up an attempt: 3 becomes 2, then 1,
                            // then 0, after which the else branch applies.
                            editor.putInt("clean_first_link_time_total_net_count", cfptncount - 1)
                            moduleInit.editor!!.apply()
                        }
                        // This dedicated client has a 3-second read timeout. The call is enqueued,
                        // so this method does not wait for the server time before filling the map.
                        val client = OkHttpClient.Builder().addInterceptor(AppInfo.interceptor())
                            .readTimeout(3L, TimeUnit.SECONDS).addInterceptor(RetrofitManager.serverRedirect).build()
                        AppInfo.host()
                        client.newCall(Request.Builder().url("http://timeserver.example" + "/Time/GetServerTime").build()).enqueue(ServerTimeCallback())
                    } else {
                        //网络获取次数已用完，则将当前时间作为首次连接时间。
                        val firstLinkTime: String = (System.currentTimeMillis() / 1000L).toString() + ""
                        // With no attempts left, the device's own epoch seconds are handed to
                        // AppConfigStore.saveFirstLinkTime as the first-link time.
                        AppConfigStore.saveFirstLinkTime(firstLinkTime, false)
                    }
                }
                val time = cfwEx ?: ""
                if (TextUtils.isEmpty(time)) {
                }
                ModuleInit.instance.getString("user_first_link_time", "0")
                // "1" is one of the values the check above treats as unknown, so the next call
                // looks up the stored time again instead of keeping this one.
                AppConfigStore.firstLinkTime = "1"
            }
        }
        val firstLinkTime = AppConfigStore.firstLinkTime
        store["FirstLinkTime"] = firstLinkTime
        store["osType"] = AppConfigStore.osType()
        store["_tid"] = tid
        store["_sign"] = sign
    }

     /**
      * Returns at once if an earlier report succeeded. Otherwise all the work, including the
      * blocking network call, runs on a new thread, so the caller never waits and gets no result.
      */
     fun reportDeviceInfo() {
        AppLogger.log("applog","UnionIdHttp-reportDeviceInfo-229-unionId上报设备信息")
        var unionDeviceInfoReportSucc = ModuleInit.instance.prefs?.getBoolean("union_device_info_report_succeess", false)?:false
        if (unionDeviceInfoReportSucc) {
            AppLogger.log("applog","UnionIdHttp-reportDeviceInfo-232-已经上报成功过，不上报了")
            return
        }
        val recordThread = Thread {
            val unionId = ModuleInit.instance.getString("report_info_unionid")
            val appVersion = AppInfo.versionName()
            val timestamp = (System.currentTimeMillis() / 1000L).toString() + ""
            val channel = AppInfo.channel()
            // nextInt(900000) yields 0 to 899999, so adding 100000 always gives a six-digit nonce
            // from 100000 to 999999.
            val nonce = (Random().nextInt(900000) + 100000).toString()
            val coid = AppInfo.coid()
            val ncoid = AppInfo.ncoid()
            val printMap = HashMap<String, String>()
            printMap["unionId"] = unionId
            printMap["coid"] = coid
            printMap["ncoid"] = ncoid
            printMap["appVersion"] = appVersion
            printMap["channel"] = channel
            printMap["nonce"] = nonce
            printMap["timestamp"] = timestamp
            AppInfo.prepareReport()
            val keys = printMap.keys
            val need = ArrayList<String>()
            // Only values enter the signature, never keys. Values that AppConfigStore.isBlank
            // rejects are dropped, the rest are sorted as strings and concatenated, and the secret
            // is appended before AppConfigStore.signature is applied. For example, values "b2" and
            // "a1" give "a1b2" plus the secret.
            for (key in keys) {
                val value = printMap[key]
                if (!AppConfigStore.isBlank(value)) {
                    need.add(value!!)
                }
            }
            Collections.sort(need)
            var joined = ""
            for (value in need) {
                joined += value
            }
            val sign = AppConfigStore.signature(joined + "REPORT_SECRET_PLACEHOLDER")
            // The request map takes only some of the signed fields here; coid, ncoid and channel
            // reach it later through fillCommonParams.
            val store = HashMap<String, String>();
            store["unionId"] = unionId
            store["appVersion"] = appVersion
            store["timestamp"] = timestamp
            store["nonce"] = nonce
            store["signature"] = sign
            // Each hardware field is read from Build only while its cached AppConfigStore value is
            // empty, so later runs reuse the first non-empty reading. A failed read stores an
            // empty string, which is read again next time.
            if (TextUtils.isEmpty(AppConfigStore.manufacturer)) {
                try {
                    AppConfigStore.manufacturer = Build.MANUFACTURER
                } catch (e: Exception) {
                    AppConfigStore.manufacturer = ""
                }
            }
            val manufacturer = AppConfigStore.manufacturer
            store["manufacture"] = manufacturer
            if (TextUtils.isEmpty(AppConfigStore.brand)) {
                try {
                    AppConfigStore.brand = Build.BRAND
                } catch (e: Exception) {
                    AppConfigStore.brand = ""
                }
            }
            val brand = AppConfigStore.brand
            store["brand"] = brand
            if (TextUtils.isEmpty(AppConfigStore.deviceModel)) {
                try {
                    AppConfigStore.deviceModel = Build.MODEL
                } catch (e: Exception) {
                    AppConfigStore.deviceModel = ""
                }
            }
            val deviceModel = AppConfigStore.deviceModel
            store["deviceModel"] = deviceModel
            if (TextUtils.isEmpty(AppConfigStore.sdkVersion)) {
                AppConfigStore.sdkVersion = Build.VERSION.SDK_INT.toString() + ""
            }
            val sdkVersion = AppConfigStore.sdkVersion
            store["sdkVersion"] = sdkVersion
            // Unlike the other fields, the system version is recomputed on every run. It falls
            // back to Build.VERSION.RELEASE only when AppInfo returns an empty value.
            AppConfigStore.systemVersion = AppInfo.systemVersion()
            if (TextUtils.isEmpty(AppConfigStore.systemVersion)) {
                AppConfigStore.systemVersion = Build.VERSION.RELEASE
            }
            val systemVersion = AppConfigStore.systemVersion
            store["systemVersion"] = systemVersion
            if (TextUtils.isEmpty(AppConfigStore.density)) {
                try {
                    AppConfigStore.density = SdkBridge.Holder.context.resources.displayMetrics.density.toString() + ""
                } catch (e: Exception) {
                    // "-1" marks a density that could not be read. Being non-empty, it is cached
                    // and not read again.
                    AppConfigStore.density = "-1"
                }
            }
            val density = AppConfigStore.density
            store["density"] = density
            var height: Int = 0
            var width: Int = 0
            val wm             = SdkBridge.Holder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            val dm: DisplayMetrics? = DisplayMetrics()
            // Height is 0 when no WindowManager is available. The resolution is sent as height
            // first, then width, so 2400 by 1080 gives "2400*1080".
            height = if (wm != null) {
                wm.defaultDisplay.getMetrics(dm)
                dm?.heightPixels ?: 0 // 获取屏幕分辨率高度
            } else {
                0
            }
            width = (SdkBridge.Holder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
                val displayMetrics = DisplayMetrics()
                it.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.widthPixels
            }
            store["resolution"] = "$height*$width"
            // Adds the shared ids, the signed request id and the first-link time to this same map
            // before it is sent.
            fillCommonParams(store)
            // Double-checked creation on the class lock, so concurrent report threads end up
            // sharing one client.
            if (EncryptedHttpClient.instance == null) {
                synchronized(EncryptedHttpClient::class.java) {
                    if (EncryptedHttpClient.instance == null) {
                        EncryptedHttpClient.instance = EncryptedHttpClient()
                    }
                }
            }
            var response: Response? = null
            val client = EncryptedHttpClient.instance
            AppInfo.markReportStart()
            // postEncrypted blocks until the server answers or the call fails, and it returns null
            // on failure. In that case nothing is recorded and the next call tries again.
            response = client?.postEncrypted("http://reportserver.example/device/system", store)
            if (response != null) {
                if (response.isSuccessful) {
                    try {
                        val jsonString = response.body!!.string()
                        val gson = Gson()
                        val reportResp = gson.fromJson(
                            jsonString,
                            ReportResponse::class.java
                        )
                        // The flag is written only when the body parses into a non-null
                        // ReportResponse. A parse that throws is caught below, and the report
                        // stays eligible to be retried.
                        if (reportResp != null) {
                            val moduleInit = ModuleInit.instance
                            val editor = moduleInit.editor
                            if (editor != null) {
                                editor.putBoolean("union_device_info_report_succeess", true)
                                moduleInit.editor!!.apply()
                            }
                        }


                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // The response is closed whether or not its body was read, which releases the
                // connection.
                response.close()
            }
        }
        recordThread.start()
    }
}
