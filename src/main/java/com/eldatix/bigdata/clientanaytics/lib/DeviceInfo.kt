/*
 * Turns the app's DeviceInfoSource into the getters an activation report reads. Each getter asks
 * the source again on every call, so nothing is cached. coid and ncoid come from BaseApp instead.
 */
package com.eldatix.bigdata.clientanaytics.lib

import com.eldatix.bigdata.clientanaytics.lib.device.DeviceInfoSource
import com.seldeno.lib_base.BaseApp

/**
 * The device and install values an activation report carries, read from the app's source.
 */
class DeviceInfo(private val source: DeviceInfoSource) {
    fun getChannel() = source.channel()
    fun getCoid(): String = BaseApp.coid
    fun getNcoid(): String = BaseApp.ncoid
    fun getFirstLinkTime() = source.firstLinkTime()
    fun getVerName() = source.versionName()
    fun getVercode() = source.versionCode()
    fun getVersionRelease() = source.osVersion()
    fun getWifi() = source.networkType()
    fun getDensity() = source.density()
    fun getUa() = source.userAgent()
    fun getUtdid() = source.utdid()
    fun getCurrentChannel() = source.appChannel()
    fun getInstallChannel() = source.sourceChannel()
    /**
     * zToken, gaid and imei always give an empty string, and osType always gives "android",
     * whatever the source holds.
     */
    fun getZToken() = ""
    fun getRegId() = source.deviceToken()
    fun getUnionId() = source.userIdentifier()
    fun getUnion_id() = source.uniqueId()
    fun getGaid() = ""
    fun getOsType() = "android"
    fun getImei() = ""
    fun getOaid() = source.oaid()
    fun getAndroidId() = source.deviceId()
    fun getDeviceModel() = source.model()
    fun getManufacture() = source.manufacturer()
    fun getResolution() = source.resolution()
    fun getSdkVer() = source.sdkInt()
    /**
     * getSystemVer and getVersionRelease both return osVersion, so the two report fields always
     * match.
     */
    fun getSystemVer() = source.osVersion()
    fun getBrand() = source.brand()
}
