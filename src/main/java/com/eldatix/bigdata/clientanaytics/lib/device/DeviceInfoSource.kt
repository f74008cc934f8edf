/*
 * The contract through which the app gives the analytics its device and install facts; DeviceInfo
 * reads each value from it at call time. DeviceInfo does not call isMainProcess, appName,
 * sdkVersion, packageName, or the prepare, reset, refresh and release hooks.
 */
package com.eldatix.bigdata.clientanaytics.lib.device

/**
 * What the app tells the analytics of the device and the install (the app implements it).
 */
interface DeviceInfoSource {
    fun sdkInt(): String
    fun userAgent(): String
    fun manufacturer(): String
    fun model(): String
    fun brand(): String
    fun appName(): String
    fun density(): String
    fun sourceChannel(): String
    fun deviceId(): String
    fun uniqueId(): String
    fun firstLinkTime(): String
    fun sdkVersion(): Int
    fun versionName(): String
    fun packageName(): String
    fun osVersion(): String
    fun channel(): String
    fun isMainProcess(): Boolean
    fun deviceToken(): String
    fun utdid(): String
    fun resolution(): String
    fun versionCode(): String
    fun appChannel(): String
    fun userIdentifier(): String
    fun networkType(): String
    fun oaid(): String
    fun prepare()
    fun reset()
    fun refresh()
    fun release()
}
