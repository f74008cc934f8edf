/*
 * Rewrites POST requests whose path contains one of two fragments: their body and query pass
 * through Love.e, and they gain the headers x-r-a, x-c-i and x-n-i. When the server answers 200
 * with x-r-a equal to "1", the response body is replaced with the output of Love.d2. The per-call
 * value from Love.g goes into the x-r-a header and is also the last argument to every Love.e and
 * Love.d2 call, so the request and its response use the same value. Every other request passes
 * through untouched.
 */
package net

import android.content.Context
import com.seldeno.common.love.Love
import com.seldeno.lib_base.BaseApp
import app.util.AppLogger
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.IOException
import java.net.URLEncoder

/**
 * 服务端加密
 *
 */

class EncryptionInterceptor : Interceptor {
    companion object {
        const val FLAG_NONE = 0

        /**
         * Runs once, when the class is initialized, so Love.loadSo() has happened before any
         * intercept call.
         */
        init {
            Love.loadSo()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl: HttpUrl = request.url
        val requestPath = oldUrl.encodedPath
        var encryptionFlag: Int? = null  // 对指定的url加密
        // Case-sensitive comparison; any method other than "POST" proceeds unchanged.
        if (!request.method.equals("POST"))
            return chain.proceed(chain.request())
        if (requestPath.contains("/ocr/advert_scan"))
            encryptionFlag = 10000
        else if (requestPath.contains("ocr/advert_ed_count"))
            encryptionFlag = 10000
        // Only null versus non-null matters here; the value 10000 is not read after this check.
        if (encryptionFlag == null)
            return chain.proceed(chain.request())
        try {
            val origBody = request.body // 取出body
            val origBuffer = Buffer()
            // Reads the whole body as UTF-8. The !! throws on a POST with no body, and the catch
            // below then fails the call.
            origBody!!.writeTo(origBuffer) // 将body 内容写入到origBuffer
            val oldRequestBodyStr = origBuffer.readUtf8() //获取 原始的 post body
            origBuffer.close()
            // 对参数进行加密
            val context: Context = BaseApp.getContext()
            val num1 = "11"
            val coId = BaseApp.CO_ID
            val nCoId = BaseApp.NCO_ID
            val random = Love.g(
                context, num1
            )
            // CO_ID and NCO_ID must be numeric; otherwise toInt throws and the call fails.
            val suffix = Love.gr(context, coId!!.toInt(), nCoId!!.toInt())
            // The x-r-a header is the Love.g result followed by the Love.gr result; only the
            // Love.g part is passed to Love.e and Love.d2.
            val keyHeader = random + suffix
            val newConversionBodyStr = Love
                .e(
                    context, oldRequestBodyStr, random
                )
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val newRequestBody = RequestBody.create(mediaType, newConversionBodyStr)
            // A missing query becomes empty, so the string is "&sn=18scan" when there is no query
            // and "a=1&sn=18scan" when the query is "a=1".
            var oldUrlQueryStr = oldUrl.encodedQuery ?: ""
            val addSlat = "&sn=18scan"
            oldUrlQueryStr += addSlat
            AppLogger.log(
                "HTTP_Log url = $oldUrl"
            )
            AppLogger.log(
                "HTTP_Log query = $oldUrlQueryStr"
            )
            val encryptedQueryStr = Love
                .e(
                    context, oldUrlQueryStr, random
                )
            // The Love.e output is URL-encoded and becomes the whole new query, replacing every
            // original parameter.
            val newQueryStr = URLEncoder.encode(encryptedQueryStr, "utf-8")
            // 构造新的 url
            val schemeStr = oldUrl.scheme
            val hostStr = oldUrl.host
            // Content-Type and Content-Length are taken from the new body, because the rewritten
            // body differs from the original in content and length.
            val newRequest = request.newBuilder()
                .header("Content-Type", newRequestBody.contentType().toString())
                .header("Content-Length", newRequestBody.contentLength().toString())
                .method(request.method, newRequestBody)
            newRequest.header("x-r-a", keyHeader)
            newRequest.header("x-c-i", coId)
            newRequest.header("x-n-i", nCoId)
            newRequest.url("$schemeStr:$hostStr$requestPath?$newQueryStr")
            var response = chain.proceed(newRequest.build())
            val responseHeaderValue = response.header("x-r-a")
            // Any other status or header value returns the response as received, with its body
            // unchanged.
            if (response.code == 200 && responseHeaderValue != null && "1"
                    .equals(responseHeaderValue)
            ) {
                // 解密response body 数组
                val responseBody = response.body!!
                // string() reads and consumes the whole body, so the original can't be read again;
                // it is closed and replaced below.
                var newResponseBodyStr = responseBody.string()
                newResponseBodyStr = Love
                    .d2(
                        context, newResponseBodyStr, random
                    )
                responseBody.close()
                AppLogger.log(
                    "HTTP_Log newResponseBodyStr = $newResponseBodyStr"
                )
                val newResponseBody = ResponseBody
                    .create(
                        "application/json; charset=utf-8".toMediaTypeOrNull(), newResponseBodyStr
                    )
                response = response.newBuilder().body(newResponseBody).build()
            }
            return response
        } catch (e: Exception) {
            AppLogger.log(
                "HTTP_Log  cypher error = " + e.message
            )
            // Any failure fails the call: the request is neither sent in plain text nor sent again.
            throw if (e is IOException) e else IOException(e)
        }

    }

    object KeyHolder {
        var key: String? = null
    }

}
