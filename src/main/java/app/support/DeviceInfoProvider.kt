/*
 * Supplies device and app attributes to the analytics DeviceInfoSource by reading each value once
 * and keeping it in the shared AppInfoCache, DeviceModelCache, ProcessInfoCache, NetworkTypeUtil
 * or AppConfig fields, so later calls return the cached copy. Most hardware, display, network and
 * user-agent fields check the stored privacy_consent_key flag first and return "unknown" or an
 * empty string until it is true, without touching the cache. Process detection asks
 * ActivityManager first, falls back to /proc/<pid>/cmdline and caches a three-state result. The
 * lifecycle methods prepare, reset, refresh and release do nothing here.
 */
package app.support

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import com.seldeno.aggocr.data.UserDataController
import com.seldeno.aggocr.util.AppInfoCache
import com.seldeno.aggocr.util.DeviceModelCache
import com.seldeno.aggocr.util.NetworkTypeUtil
import com.seldeno.aggocr.util.ProcessInfoCache
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils
import com.eldatix.bigdata.clientanaytics.lib.device.DeviceInfoSource
import app.util.AppConfig
import config.SdkConfig
import app.util.AppLogger
import logger.DeviceSdkSession
import oaid.OaidHelper
import app.network.SdkBridge
import utdid.UtdidManager
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class DeviceInfoProvider : DeviceInfoSource {
    override fun sdkInt(): String = "${Build.VERSION.SDK_INT}"

    /**
     * Without consent this returns "unknown"; otherwise the http.agent system property is read and
     * stored, and a null or empty cached agent causes another read on the next call.
     */
    override fun userAgent(): String = if (!SpUtils.getBoolean("privacy_consent_key", false)) "unknown" else {
        if (AppInfoCache.userAgent.isNullOrEmpty()) System.getProperty("http.agent").also {
            AppInfoCache.userAgent = it
        } else AppInfoCache.userAgent!!
    }

    /**
     * Build.MANUFACTURER is copied into the cache on the first consented call; a failed read
     * stores an empty string, which counts as unset and is tried again next time.
     */
    override fun manufacturer(): String = if (!SpUtils.getBoolean("privacy_consent_key", false)) "unknown" else {
        if (DeviceModelCache.manufacturer.isNullOrEmpty()) {
            try {
                DeviceModelCache.manufacturer = Build.MANUFACTURER
            } catch (e: Exception) {
                DeviceModelCache.manufacturer = ""
            }
        }
        DeviceModelCache.manufacturer ?: ""
    }

    override fun prepare() {
    }

    /**
     * Unlike the other consent-gated fields, model returns an empty string rather than "unknown"
     * before consent.
     */
    override fun model(): String = if (!SpUtils.getBoolean("privacy_consent_key", false)) "" else {
        if (DeviceModelCache.model.isNullOrEmpty()) {
            DeviceModelCache.model = try {
                Build.MODEL
            } catch (e: Exception) {
                ""
            }

        }
        DeviceModelCache.model ?: ""
    }

    /**
     * brand is not gated on consent; it caches Build.BRAND on first use, and an empty result is
     * read again on later calls.
     */
    override fun brand(): String =
        if (AppInfoCache.brand.isNullOrEmpty()) (try {
            Build.BRAND
        } catch (e: Exception) {
            ""
        }).also { AppInfoCache.brand = it } else AppInfoCache.brand!!

    override fun reset() {
    }

    override fun refresh() {
    }

    override fun appName(): String = BaseApp.appName

    /**
     * Density is cached in string form, e.g. 2.75 becomes "2.75"; "-1" is stored if the resources
     * cannot be read, and since that is non-empty it is not retried.
     */
    override fun density(): String = if (!SpUtils.getBoolean("privacy_consent_key", false)) "unknown" else {
        if (AppInfoCache.density.isNullOrEmpty()) {
            AppInfoCache.density = try {
                "${BaseApp.appContext.resources.displayMetrics.density}"
            } catch (e: Exception) {
                "-1"
            }
        }
        AppInfoCache.density!!
    }

    /**
     * Resolves the source channel from memory, then from the sourceChannel preference written by
     * TaskRunnable mode 0, and falls back to AppConfig.getChannel() when the result is empty or
     * "-1".
     */
    override fun sourceChannel(): String {
        if (TextUtils.isEmpty(AppInfoCache.sourceChannel)) {
            AppInfoCache.sourceChannel = SpUtils.getString("sourceChannel")
        }
        var channel = AppInfoCache.sourceChannel
        if (channel == null) {
            channel = ""
        }
        if (TextUtils.isEmpty(channel) || "-1" == channel) {
            channel = AppConfig.getChannel()
        }
        return channel
    }

    override fun deviceId(): String = AppConfig.getDeviceId()

    override fun uniqueId(): String = AppConfig.getUniqueId()

    /**
     * Tries the in-memory value, then SdkBridge, then the KEY_FIRST_LINK_TIME preference, each
     * only while the previous source left it empty; the result is asserted non-null on return.
     */
    override fun firstLinkTime(): String {
        if (TextUtils.isEmpty(AppConfig.firstLinkTime)) {
            AppConfig.firstLinkTime = SdkBridge.getFirstLinkTime(BaseApp.appContext)
        }
        if (TextUtils.isEmpty(AppConfig.firstLinkTime)) {
            AppConfig.firstLinkTime = SpUtils.getString("KEY_FIRST_LINK_TIME")
        }
        return AppConfig.firstLinkTime!!
    }

    override fun release() {}

    override fun sdkVersion(): Int = SdkConfig.getVersion()

    override fun versionName(): String = BaseApp.versionName

    override fun packageName(): String = BaseApp.packageName

    // HarmonyOS reports its own platform version, other systems the Android release
    override fun osVersion(): String = try {
        // Detects HarmonyOS by calling BuildEx.getOsBrand through reflection; any exception,
        // including the class being absent, counts as not Harmony.
        val hBuild = Class.forName("com.huawei.system.BuildEx")
        "harmony" == hBuild.getMethod("getOsBrand").invoke(hBuild)
    } catch (e: Exception) {
        false
    }.let {
        var version: String? = null
        if (it) {
            // First reads the platform version through SystemProperties.get via reflection; any
            // error yields an empty string.
            version = try {
                (Class.forName("android.os.SystemProperties").getDeclaredMethod(
                    "get",
                    String::class.java
                ).invoke(Class.forName("android.os.SystemProperties"), "hw_sc.build.platform.version")!! as String)
                    .ifEmpty { "" }
            } catch (e: Throwable) {
                ""
            }

            // If reflection gave nothing, runs getprop in a subprocess and joins every output line
            // with no separator.
            if (version.isNullOrEmpty()) {
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(
                        InputStreamReader(
                            Runtime.getRuntime().exec("getprop hw_sc.build.platform.version").inputStream
                        )
                    )
                    val sb = StringBuilder()
                    // The also block appends each non-null line, and the loop ends once readLine
                    // returns null.
                    while (reader.readLine().also { line ->
                            if (line == null) {
                                return@also
                            }
                            sb.append(line)
                        } != null) {
                    }

                    version = sb.toString()
                    reader.close()
                } catch (e: Throwable) {
                } finally {
                    try {
                        reader?.close()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        // Only null falls back to Build.VERSION.RELEASE, so on Harmony an empty version from both
        // lookups is returned as an empty string.
        version ?: Build.VERSION.RELEASE
    }

    override fun channel(): String = AppConfig.getChannel()

    // mainProcessStatus: 0 not checked yet, 1 main process, 2 other process
    override fun isMainProcess(): Boolean {
        val context = BaseApp.instance
        AppLogger.log("Utils---isMainProcess----117--isMainStatus = " + ProcessInfoCache.mainProcessStatus)
        // Status 0 means undecided: the process name is resolved and the decision stored, so later
        // calls take the cached 1 or 2 branch. A name already cached skips both lookups.
        if (ProcessInfoCache.mainProcessStatus == 0) {
            var processName = ProcessInfoCache.processName
            if (TextUtils.isEmpty(processName)) {
                var isNeedReadCmdline = true
                try {
                    // Scans the running app processes for this pid; return@forEach only moves on
                    // to the next element, and a match is what clears the cmdline fallback.
                    val pid = Process.myPid()
                    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                        .runningAppProcesses
                        .forEach {
                            if (it.pid == pid) {
                                processName = it.processName
                                ProcessInfoCache.processName = processName
                                isNeedReadCmdline = false
                                return@forEach
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Reads /proc/<pid>/cmdline as ISO-8859-1 one char at a time, stopping at the
                // first NUL (0) or end of stream (-1), since the process name ends at the first
                // zero byte.
                if (isNeedReadCmdline) {
                    processName = null
                    var reader: BufferedReader? = null
                    try {
                        reader = BufferedReader(
                            FileInputStream("/proc/" + Process.myPid() + "/cmdline").reader(Charset.forName("iso-8859-1"))
                        )
                        val sb = StringBuilder()
                        var c = reader.read()
                        while (c > 0) {
                            sb.append(c.toChar())
                            c = reader.read()
                        }
                        processName = sb.toString()
                    } catch (e: Throwable) {
                    } finally {
                        try {
                            reader?.close()
                        } catch (e: Exception) {
                        }
                    }
                    ProcessInfoCache.processName = processName
                }
            }
            AppLogger.log("Utils---isMainProcess----117--processName = $processName")

            // A name containing a colon is a secondary process, e.g. "pkg:remote"; only an exact
            // match with the package name counts as main, and a null name is treated as not main.
            if (processName?.contains(":") == true) {
                ProcessInfoCache.mainProcessStatus = 2
                return false
            } else if (processName != null && processName == context.packageName) {
                ProcessInfoCache.mainProcessStatus = 1
                return true
            } else {
                ProcessInfoCache.mainProcessStatus = 2
                return false
            }
        } else if (ProcessInfoCache.mainProcessStatus == 1) {
            return true
        } else {
            return false
        }
    }

    /**
     * Returns the cached token, otherwise asks SdkBridge; an empty answer is stored but still
     * counts as missing, so the next call asks again.
     */
    override fun deviceToken(): String {
        if (!AppConfig.deviceToken.isNullOrEmpty()) {
            return AppConfig.deviceToken!!
        } else {
            AppConfig.deviceToken = SdkBridge.getDeviceToken(BaseApp.appContext)
            return if (AppConfig.deviceToken.isNullOrEmpty()) "" else AppConfig.deviceToken!!
        }
    }

    /**
     * Falls back to a fixed placeholder string when UtdidManager gives no object or an empty
     * utdid.
     */
    override fun utdid(): String = UtdidManager.getUtdid(BaseApp.appContext).let {
        if (it == null || TextUtils.isEmpty(it.utdid)) "ffffffffffffffffffffffff" else it.utdid!!
    }

    /**
     * Builds "height*width", e.g. "2340*1080", from separately cached dimensions; each half checks
     * consent on its own, giving "unknown*unknown" without it.
     */
    override fun resolution(): String =
        "${if (!SpUtils.getBoolean("privacy_consent_key", false)) "unknown" else {
            if (AppInfoCache.screenHeight.isNullOrEmpty()) {
                (BaseApp.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .run {
                        DisplayMetrics().also { dm ->
                            defaultDisplay.getMetrics(dm)
                            AppInfoCache.screenHeight = "${dm.heightPixels}"
                        }
                    }
            }
            AppInfoCache.screenHeight!!
        }}*${if (!SpUtils.getBoolean("privacy_consent_key", false)) "unknown" else {
            if (AppInfoCache.screenWidth.isNullOrEmpty()) {
                (BaseApp.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .run {
                        DisplayMetrics().also { dm ->
                            defaultDisplay.getMetrics(dm)
                            AppInfoCache.screenWidth = "${dm.widthPixels}"
                        }
                    }
            }
            AppInfoCache.screenWidth!!
        }}"

    override fun versionCode(): String {
        return "${BaseApp.versionCode}"
    }

    override fun appChannel(): String {
        return AppConfig.getChannel()
    }

    override fun userIdentifier(): String {
        return UserDataController.getUserInfo()?.identifier ?: ""
    }

    /**
     * Reduces the network type to "1" when getNetworkType2 reports "1" and "0" otherwise; a cached
     * value is re-queried once lastCheckTime is more than 6000 ms old, e.g. a call 7 s after the
     * last check.
     */
    override fun networkType(): String {
        return if (!SpUtils.getBoolean("privacy_consent_key", false)) "unknown" else {
            if (NetworkTypeUtil.cachedNetworkType.isNullOrEmpty()) {
                NetworkTypeUtil.cachedNetworkType = if ("1" == (NetworkTypeUtil.getNetworkType2(BaseApp.appContext)))
                    "1" else "0"
            } else {
                // The first fill above does not set lastCheckTime, so this age check uses whatever
                // value that field already holds.
                if (System.currentTimeMillis() - NetworkTypeUtil.lastCheckTime > 6000) {
                    NetworkTypeUtil.cachedNetworkType = if ("1" == (NetworkTypeUtil.getNetworkType2(BaseApp.appContext)))
                        "1" else "0"
                    NetworkTypeUtil.lastCheckTime = System.currentTimeMillis()
                }
            }
            NetworkTypeUtil.cachedNetworkType!!
        }
    }

    /**
     * Looks in memory, then in the key_oaid preference, and if still empty calls
     * OaidHelper.fetchOaid; it returns whatever AppConfig.oaid holds right after that call, or an
     * empty string.
     */
    override fun oaid(): String {
        // 检查oaid是否存在
        if (AppConfig.oaid.isNullOrEmpty()) {
            AppConfig.oaid = SpUtils.getString("key_oaid")
        }
        if (AppConfig.oaid.isNullOrEmpty()) {
            OaidHelper.fetchOaid(BaseApp.appContext, DeviceSdkSession())
        }
        return if (AppConfig.oaid.isNullOrEmpty()) "" else AppConfig.oaid!!
    }
}
