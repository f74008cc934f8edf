package app.network

import okhttp3.Interceptor

/** The app facts the device SDK reads (SdkInitializer fills it in). */
interface AppInfoProvider {
    fun host()
    fun versionCode(): String
    fun appName(): String
    fun packageName(): String
    fun versionName(): String
    fun oaid(): String
    fun deviceId(): String
    /**
     * Only encryptKey may be null; every other string value is declared non-null.
     */
    fun encryptKey(): String?
    fun reset()
    fun interceptor(): Interceptor
    fun sdkVersion(): Int
    fun uniqueId(): String
    fun channel(): String
    fun flush()
    fun release()
    fun clear()
    fun prepare()
    fun refresh()
}
