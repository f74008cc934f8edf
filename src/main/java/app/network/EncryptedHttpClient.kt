/*
 * Posts a string map as an ampersand-joined, URL-encoded string that is first passed through
 * Love.e, adding headers derived from the app ids. It returns the response, swapping its body for
 * the Love.d2 result when the server marks the reply with x-r-a set to "1". The call is
 * synchronous, so it must run off the main thread. The OkHttpClient is created lazily on first use
 * and then reused through the shared companion instance.
 */
package app.network

import androidx.annotation.WorkerThread
import com.seldeno.common.love.Love
import com.seldeno.lib_base.http.RetrofitManager
import config.AppInfo
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import app.util.AppLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

class EncryptedHttpClient {

    lateinit var client  : OkHttpClient

    @WorkerThread
    fun postEncrypted(url: String, params: HashMap<String, String>): Response? {
        if (!this::client.isInitialized){
            // The client is built once per instance with 8-second connect, write and read
            // timeouts.
            client = OkHttpClient.Builder().connectTimeout(8, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS)
                .addInterceptor(RetrofitManager.serverRedirect).build()
        }
        var response: Response? = null
        val mediaType = "text/plain; charset=utf-8".toMediaTypeOrNull()
        try {
            var paramsString = ""
            for ((k, v) in params) {
                // Every pair is URL-encoded and prefixed with "&", so the string starts with "&".
                // For example, {a="1 2"} gives "&a=1+2", and the order follows HashMap iteration.
                paramsString = "$paramsString&${URLEncoder.encode(k, "utf-8")}=${URLEncoder.encode(v, "utf-8")}"
            }
            try {
                AppLogger.log("applog", "UnidOkHttpClient-加密前-61-", paramsString)
                // coid and ncoid must parse as Int. Otherwise toInt throws, the catch below logs
                // the error, and the method returns null.
                val signHeader = AppInfo.secretKey() + Love.gr(
                        SdkBridge.Holder.context,
                        AppInfo.coid().toInt(),
                        AppInfo.ncoid().toInt()
                    )
                paramsString = Love.e(SdkBridge.Holder.context, paramsString, AppInfo.secretKey())
                AppLogger.log("applog", "UnidOkHttpClient-加密后-66-", paramsString)
                val body = RequestBody.create(mediaType, paramsString)
                val requestOp = Request.Builder().header("Content-Type", body.contentType().toString()).header("Content-Length", body.contentLength().toString()).method("POST", body).header("x-r-a",
                    signHeader
                ).header("x-c-i", AppInfo.coid()).header("x-n-i", AppInfo.ncoid()).url(url)
                val request: Request = requestOp.build()
                AppLogger.log("applog", "CleanOkHttpClient---发起请求 ---- $url")
                // This is a blocking call; any exception here or above leaves the response null.
                response = client.newCall(request).execute()
                AppLogger.log("applog", "CleanOkHttpClient---请求完毕 ---- ")
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.log("applog", "UnidOkHttpClient-请求|加密出了意外-82-", e)
            }
            if (response != null) {
                var respHeader = response.header("x-r-a")
                AppLogger.log("applog", "CleanOkHttpClient---response非空 ---- ", "respHeader", respHeader, "response.code", response.code)
                if (response.code == 200) {
                    // Only a 200 reply whose x-r-a header equals "1" has its body read and
                    // replaced. Every other response is returned untouched and must still be
                    // closed by the caller.
                    if (respHeader != null && "1".equals(
                            respHeader
                        )
                    ) {
                        AppLogger.log("applog", "UnidOkHttpClient-synchronizedPost-92-开始解密")
                        val result = response.body!!.string()
                        AppLogger.log("applog", "UnidOkHttpClient-解密前-96-", result)
                        val decrypt = Love.d2(
                            SdkBridge.Holder.context,
                            result,
                            AppInfo.secretKey()
                        )
                        AppLogger.log("applog", "UnidOkHttpClient-解密后-98-", decrypt)
                        val newBody: ResponseBody = ResponseBody.create(mediaType, decrypt)
                        // newBuilder keeps the status and headers and swaps only the body, so
                        // callers read the transformed text.
                        response = response.newBuilder().body(newBody).build()
                    }
                }
            }
        } catch (exx: Exception) {
            AppLogger.log("applog", "CleanOkHttpClient---出现异常 ---- $exx")
            // A reply that cannot be deciphered has had its body read: no reply is handed on.
            response = null
        }
        return response
    }

    companion object {
        var instance: EncryptedHttpClient? = null
    }
}
