/*
 * Reports the current connection as a string code: "unknown" before privacy consent, otherwise "1"
 * for wifi, "2", "3" or "4" for 2G, 3G or 4G mobile types, and "0" for anything else. The raw
 * value is folded in two passes: first from Android type constants and sentinels into 1 to 3, then
 * into the string.
 */
package com.seldeno.aggocr.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.seldeno.lib_base.utils.SpUtils

object NetworkTypeUtil {

    /**
     * Exposed to Java as plain static fields; getNetworkType2 neither reads nor writes this or
     * lastCheckTime.
     */
    @JvmField
    var cachedNetworkType: String? = null

    @JvmField
    var lastCheckTime: Long = 0L

    /**
     * 是否同意隐私协议
     */
    private fun isPrivacyAgreed(): Boolean {
        return SpUtils.getBoolean("privacy_consent_key", false)
    }

    /**
     * 获取网络类型
     * 0.默认（含无网络）
     * 1.wifi
     * 2.2G网络
     * 3.3G网络
     * 4.4G网络
     * 未同意隐私协议时返回 unknown
     */
    fun getNetworkType2(context: Context): String {
        // Returns before any system service is queried.
        if (!isPrivacyAgreed()) {
            return "unknown" // 未同意隐私协议，返回未知类型
        }

        // Stays 0 if the lookup below throws, so an exception ends as "0".
        var networkType =  0 // 默认网络类型

        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            networkType = if (activeNetInfo != null && activeNetInfo.isAvailable && activeNetInfo.isConnected) {
                when (activeNetInfo.type) {
                    ConnectivityManager.TYPE_MOBILE -> {
                        val mTelephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // Raw TelephonyManager type constant, mapped in the first when below. An
                        // unlisted type such as GSM keeps its raw value and ends as "0".
                        mTelephonyManager.networkType
                    }
                    // The wifi sentinel is negative, so it cannot match any TelephonyManager type
                    // in the next when.
                    ConnectivityManager.TYPE_WIFI -> {
                        -101
                    }
                    else -> {
                        // 设置默认网络类型
                        0
                    }
                }
            } else {
                // 设置-1类型（如需要判断没有网络）
                -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Folds raw types into generations, e.g. HSPA (10) becomes 2 and then "3"; the sentinels
        // map to themselves.
        when(networkType) {
            -101 -> networkType = -101
            0 -> networkType = 0
            -1 -> networkType = -1
            TelephonyManager.NETWORK_TYPE_GPRS,//1,gprs网络
            TelephonyManager.NETWORK_TYPE_EDGE,//2，EDGE网络
            TelephonyManager.NETWORK_TYPE_CDMA,//4
            TelephonyManager.NETWORK_TYPE_1xRTT,//7
            TelephonyManager.NETWORK_TYPE_IDEN ->  //11
                networkType = 1
            TelephonyManager.NETWORK_TYPE_UMTS,//3
            TelephonyManager.NETWORK_TYPE_EVDO_0,//5
            TelephonyManager.NETWORK_TYPE_EVDO_A,//6
            TelephonyManager.NETWORK_TYPE_HSDPA,//8
            TelephonyManager.NETWORK_TYPE_HSUPA,//9
            TelephonyManager.NETWORK_TYPE_HSPA,//10
            TelephonyManager.NETWORK_TYPE_EHRPD,//14
            TelephonyManager.NETWORK_TYPE_HSPAP,//15
            TelephonyManager.NETWORK_TYPE_EVDO_B ->  //12
                networkType = 2
            TelephonyManager.NETWORK_TYPE_LTE -> networkType = 3 //13
            else -> {

            }
        }
        val netType: String
        // Both -1 (no connection) and 0 give "0", so callers cannot tell offline from an unknown
        // type.
        when (networkType) {
            -101 -> {
                netType = "1"
            }
            -1 -> {
                netType = "0"
            }
            0 -> {
                netType = "0"
            }
            1 -> {
                netType = "2"
            }
            2 -> {
                netType = "3"
            }
            3 -> {
                netType = "4"
            }
            else -> {
                netType = "0"
            }
        }
        return netType// 1:wifi、2:2g、3:3g、4:4g、0:默认或无网络
    }
}
