package config

import app.network.SdkBridge
import app.util.AppConfig
import com.seldeno.lib_base.BaseApp

/**
 * The app facts the device reports read: SdkBridge.infoProvider (SdkInitializer sets it) and the
 * server ids of BaseApp. The provider needs no preparing, so the hooks do nothing.
 */
object AppInfo {
    /**
     * Re-read on every call. This throws NullPointerException when used before infoProvider is
     * set.
     */
    private val provider get() = SdkBridge.infoProvider!!

    /**
     * A null key becomes "".
     */
    fun secretKey(): String = provider.encryptKey() ?: ""
    fun coid(): String = BaseApp.CO_ID
    fun ncoid(): String = BaseApp.NCO_ID
    fun channel(): String = provider.channel()
    fun versionName(): String = provider.versionName()
    fun versionCode(): String = provider.versionCode()
    fun systemVersion(): String = AppConfig.osVersion
    fun interceptor() = provider.interceptor()
    fun prepare() {}
    fun prepareNetwork() {}
    fun prepareReport() {}
    fun markReportStart() {}
    /**
     * Returns nothing.
     */
    fun host() {}
}
