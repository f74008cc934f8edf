package com.seldeno.lib_base.http

import com.seldeno.lib_base.BaseApp
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import net.CacheControlInterceptor
import net.EncryptionInterceptor
import net.LogInterceptorHolder
import net.SigningInterceptor
import app.util.AppLogger
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    /**
     * When set ("http://127.0.0.1:PORT/", the server replacement of tests and the start runner),
     * every request goes to this server instead of the code's hosts; null keeps the hosts.
     */
    @JvmField
    @Volatile
    var serverUrl: String? = null

    /** Sends a request to [serverUrl] when it is set; added last, after the URL is final. */
    @JvmField
    val serverRedirect = Interceptor { chain ->
        val server = serverUrl?.toHttpUrl()
        val url = chain.request().url
        chain.proceed(if (server == null) chain.request() else chain.request().newBuilder()
            .url(url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build())
    }

    //自动设置Cookie
    private val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(
                BaseApp.appContext
            )
        )
    }


    /** The one client of every service, so one Cache owns the "net_cache" directory. */
    private var okhttpClient: OkHttpClient? = null

    @Synchronized
    fun create(service: Class<*>, baseUrl: String?): Any {

        // This logs the default URL even when a non-null baseUrl is passed.
        AppLogger.logBaseUrl(defaultBaseUrl)
        val logInterceptor = LogInterceptorHolder.logInterceptor
        val headInterceptor = SigningInterceptor()

        val cacheControlInterceptor = CacheControlInterceptor()
        // The first call builds the OkHttpClient and its Cache over the "net_cache" directory,
        // limited to 10L * 1024 * 1024 = 10 MiB; later calls reuse them.
        val okhttpClient = this.okhttpClient ?:
            OkHttpClient.Builder()
                .cache(
                    Cache(
                        File(
                            BaseApp.appContext.cacheDir,
                            "net_cache"
                        ), 10L *1024 *1024
                    )
                )
                .addInterceptor(logInterceptor)
                .addInterceptor(headInterceptor)
                .addInterceptor(EncryptionInterceptor())
                .addInterceptor(cacheControlInterceptor)
                .addInterceptor(serverRedirect)
                .connectTimeout(10, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .build().also { this.okhttpClient = it }
        val retrofit= Retrofit.Builder()
            .client(okhttpClient)
            .baseUrl(baseUrl ?: defaultBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(service)

}
    private val defaultBaseUrl:String
        get() = ""
}
