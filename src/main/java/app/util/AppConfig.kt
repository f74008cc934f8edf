/*
 * Holds process-wide device and build details and resolves several of them lazily: the Android ID,
 * the channel, the OS version string and the install's unique id. The channel is read first from
 * JSON text that ApkCommentReader takes from the installed APK file, then from a string resource,
 * with "0" as the last fallback. The unique id comes from SdkBridge. Once a non-empty channel or
 * unique id is found, it is kept in a field for the life of the process. The OS version getter
 * checks for a HarmonyOS brand by reflection and otherwise uses Build.VERSION.RELEASE.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings
import android.text.TextUtils
import android.os.Build
import app.network.SdkBridge
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.R
import common.ApkCommentReader
import model.ChannelInfo
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap

object AppConfig {
    private var channel:String? = null
    var appVersion:String? = null
    var buildNumber:String? = null
    var systemVersion:String? = null
    private var uniqueId:String? = null
    var oaid: String? = null
    var firstLinkTime: String? = null
    var deviceToken: String? = null

    /**
     * Time of the last Android ID check in milliseconds; 0 makes the first call perform the check.
     */
    private var androidIdTime = 0L
    private var androidId: String? = null

    /**
     * Checks again at most once per hour (1000 * 60 * 60 = 3,600,000 ms) and queries
     * Settings.Secure only while no value is held, so a non-empty ID is kept once read. An empty
     * result or a failed query stores "0", which is also non-empty, so the query is not retried
     * later. The result is never null or empty.
     */
    fun getAndroidId(): String {
        if (System.currentTimeMillis() - androidIdTime >= 1000 * 60 * 60) {
            androidIdTime = System.currentTimeMillis()
            if (TextUtils.isEmpty(androidId)) {
                try {
                    androidId = Settings.Secure.getString(
                        BaseApp.getContext().contentResolver, Settings.Secure.ANDROID_ID
                    )
                } catch (e: Exception) {
                    androidId = "0"
                }
            }
            if (TextUtils.isEmpty(androidId)) {
                androidId = "0"
            }
        }
        if (TextUtils.isEmpty(androidId)) androidId = "0"
        return androidId!!
    }

    fun getDeviceId(): String = getAndroidId()

    /** The device's id on the server: the install's unique id. */
    fun getUnionId(): String = getUniqueId()

    fun unionId(): String = getUniqueId()

    /**
     * 获取渠道号
     */
    fun getChannel(): String {
        // A non-empty cached channel skips both the APK read and the resource read.
        if (!TextUtils.isEmpty(channel)) {
            return channel!!
        }

        // If the APK comment and the channel_id resource are both empty, "0" is returned but not
        // cached, so the next call repeats the lookup.
        val channelInfo = readChannelInfo(BaseApp.getContext())
        if (channelInfo != null) {
            channel = channelInfo.channel
        }
        if (TextUtils.isEmpty(channel)) {
            channel = BaseApp.getContext().getString(R.string.channel_id)
        }
        if (TextUtils.isEmpty(channel)) {
            return "0"
        }
        return channel!!
    }

    /**
     * Returns null when reading applicationInfo throws or when it has no sourceDir, the path of
     * the installed APK that is parsed below.
     */
    private fun readChannelInfo(context: Context): ChannelInfo? {
        val applicationInfo: ApplicationInfo? = try {
            context.applicationInfo
        } catch (e: Throwable) {
            null
        }
        if (applicationInfo?.sourceDir.isNullOrEmpty()) {
            return null
        }
        return getChannelInfo(File(applicationInfo!!.sourceDir))
    }

    /**
     * Parses the APK comment as a flat JSON object of string pairs; getString converts non-string
     * values to text. The "channel" entry is taken out of the map and the remaining pairs go to
     * ChannelInfo together with 5. A null text or malformed JSON gives null, and a missing
     * "channel" key gives a ChannelInfo whose channel is null.
     */
    private fun getChannelInfo(apkFile: File): ChannelInfo? {
        var channel: String? = null
        var map: HashMap<String, String>? = null
        try {
            val txt = ApkCommentReader.readText(apkFile)
            if (txt != null) {
                val jsonObject = JSONObject(txt)
                val keys = jsonObject.keys()
                val tempMap: HashMap<String, String> = HashMap()
                while (keys.hasNext()) {
                    val key = keys.next().toString()
                    tempMap[key] = jsonObject.getString(key)
                }
                map = tempMap
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (map == null) {
            return null
        }
        channel = map["channel"]
        map.remove("channel")
        return ChannelInfo(channel, map, 5)
    }

    /**
     * Uses the HarmonyOS platform version only when BuildEx.getOsBrand returns exactly "harmony".
     * Any reflection failure, including a missing class, counts as not HarmonyOS.
     */
    val osVersion: String
        get() {
            var isHarmonyOS = false
            try {
                val buildExClass = Class.forName("com.huawei.system.BuildEx")
                val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
                isHarmonyOS = "harmony" == osBrand
            } catch (ignored: Exception) {
            }

            return if (isHarmonyOS) getHarmonyOsVersion()!! else Build.VERSION.RELEASE
        }

    /**
     * Repeats the brand check, this time ignoring case, and then reads
     * hw_sc.build.platform.version through the hidden SystemProperties.get. An empty value or a
     * reflection failure falls back to running getprop, and a brand other than HarmonyOS gives
     * null.
     */
    private fun getHarmonyOsVersion(): String? {
        var isHarmonyOS = false
        try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            if (osBrand != null) {
                isHarmonyOS = "harmony".equals(osBrand.toString(), ignoreCase = true)
            }
        } catch (ignored: Throwable) {
        }
        if (isHarmonyOS) {
            try {
                val spClazz = Class.forName("android.os.SystemProperties")
                val method = spClazz.getDeclaredMethod("get", String::class.java)
                var version = method.invoke(spClazz, "hw_sc.build.platform.version") as String?
                if (TextUtils.isEmpty(version)) return getPropSystemEmui()
                return version
            } catch (ignored: Throwable) {
            }
            return getPropSystemEmui()
        }
        return null
    }

    /**
     * Runs getprop for the same property and joins all output lines with no separator, so a
     * one-line value comes back without its newline. Any failure gives null, and errors while
     * closing the readers in finally are ignored.
     */
    private fun getPropSystemEmui(): String? {
        var result: String?
        var inputStreamReader: InputStreamReader? = null
        var propRead: BufferedReader? = null
        try {
            val process = Runtime.getRuntime().exec("getprop hw_sc.build.platform.version")
            inputStreamReader = InputStreamReader(process.inputStream)
            propRead = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            var line: String?
            while ((propRead.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
            result = stringBuilder.toString()
        } catch (ignored: Throwable) {
            result = null
        } finally {
            try {
                propRead?.close()
            } catch (t: Throwable) {
            }
            try {
                inputStreamReader?.close()
            } catch (e: IOException) {
            }
        }
        return result
    }

    /**
     * Caches only a non-empty id from SdkBridge; an empty or null result returns "" and leaves the
     * field empty, so SdkBridge is asked again on the next call.
     */
    fun getUniqueId(): String {
        if (!android.text.TextUtils.isEmpty(uniqueId)) {
            return uniqueId!!
        }
        uniqueId = SdkBridge.getUniqueId(BaseApp.getContext())
        if (android.text.TextUtils.isEmpty(uniqueId)) {
            return ""
        }
        return uniqueId!!
    }
}
