package com.seldeno.lib_base.http

import com.seldeno.lib_base.BaseApp
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import interceptor.CheckReplaceInterceptor
import interceptor.HeadInterceptor
import interceptor.LogInterceptor
import interceptor.RequestInterceptor
import app.util.AppLogger
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    //自动设置Cookie
    private val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(
                BaseApp.instance.appContext
            )
        )
    }


    fun create(service: Class<*>, baseUrl: String?): Any {

        // This logs the default URL even when a non-null baseUrl is passed.
        AppLogger.logBaseUrl(defaultBaseUrl)
        val logInterceptor = LogInterceptor()
        val headInterceptor = HeadInterceptor()

        // This is an object reference, so the same interceptor instance is shared by every client.
        val checkReplaceInterceptor = CheckReplaceInterceptor
        // Each call builds a new OkHttpClient and Cache over the same "net_cache" directory,
        // limited to 10L * 1024 * 1024 = 10 MiB.
        val okhttpClient =
            OkHttpClient.Builder()
                .cache(
                    Cache(
                        File(
                            BaseApp.instance.appContext.cacheDir,
                            "net_cache"
                        ), 10L *1024 *1024
                    )
                )
                .addInterceptor(logInterceptor)
                .addInterceptor(headInterceptor)
                .addInterceptor(RequestInterceptor())
                .addInterceptor(checkReplaceInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .build()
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
