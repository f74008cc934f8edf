/*
 * A single shared HttpLoggingInterceptor that sends OkHttp log lines to AppLogger under the
 * "HTTP_Log" tag, at BASIC level (request and response lines only).
 */
package net

import app.util.AppLogger
import okhttp3.logging.HttpLoggingInterceptor

object LogInterceptorHolder {
    val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            AppLogger.log("HTTP_Log", message)
        }
    })
    init {
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
    }
}
