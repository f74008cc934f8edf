package net

import com.seldeno.lib_base.BaseApp
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (!BaseApp.isCacheEnabled) {
            return chain.proceed(request)
        }

        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        val originalResponse = chain.proceed(request)
        return if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            // 60 * 60 = 3600 seconds, one hour; this branch runs when the device is offline after
            // the call.
            val maxAge = 60 * 60
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()
        } else {
            // 60 * 60 * 24 * 30 = 2,592,000 seconds, 30 days; this branch runs when the device is
            // connected after the call.
            val maxStale = 60 * 60 * 24 * 30
            originalResponse.newBuilder()
                .removeHeader("Pragma")
                .header(
                    "Cache-Control",
                    "public, only-if-cached, max-stale=$maxStale"
                )
                .build()
        }
    }
}
