/*
 * Adds identity and signature fields to every request. These are a nonce made from the current
 * seconds and a random UUID, a signature hashing that nonce with a fixed digest, and company,
 * version, channel, union and first-link-time values. POST form bodies are rebuilt with the fields
 * appended after the original ones. Every other request, including POST bodies that aren't forms,
 * gets the fields as URL query parameters and keeps its body. Several values go out under two
 * names, such as tid and _tid or union_id and unionId.
 */
package net

import android.text.TextUtils
import com.seldeno.lib_base.BaseApp
import com.seldeno.lib_base.utils.SpUtils
import app.util.AppConfig
import helper.Md5
import app.network.SdkBridge
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * 对请求增加 tid、sign、设备唯一标识和渠道等参数
 */
class SigningInterceptor : Interceptor {

    companion object {
        /**
         * Appends a field only when value is non-null, so null identity values are left out of
         * form bodies; addEncoded takes the value as already encoded.
         */
        fun addFormField(builder: FormBody.Builder, name: String, value: String?) {
            value?.let { builder.addEncoded(name, value) }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val uuid = UUID.randomUUID()
        // Takes the form "<epoch seconds>,<uuid>" in lower case and is new on each call, so each
        // request gets its own tid and sign.
        val nonce =
            ((System.currentTimeMillis() / 1000L).toString() + "," + uuid).lowercase()
        val sign = Md5.digest("SIGN_SECRET_PLACEHOLDER")
        // The signature is Md5.digest of the nonce followed by the fixed digest from the line
        // above; it is sent as sign and _sign next to the nonce as tid and _tid.
        val signF = Md5.digest(nonce.lowercase() + sign)

        val unionId = AppConfig.getUnionId()
        val coId = BaseApp.CO_ID
        val nCoId = BaseApp.NCO_ID
        val verCode = BaseApp.versionCode.toString() + ""
        val verName = BaseApp.versionName + ""
        val installChannel = AppConfig.getChannel()
        var firstLinkTime = ""
        // AppConfig.firstLinkTime persists across calls. It is first filled from SdkBridge, then
        // from the stored KEY_FIRST_LINK_TIME if still empty; once non-empty, neither lookup runs
        // again.
        if (TextUtils.isEmpty(AppConfig.firstLinkTime)) {
            AppConfig.firstLinkTime = SdkBridge.getFirstLinkTime(BaseApp.getContext())
        }
        if (TextUtils.isEmpty(AppConfig.firstLinkTime))
            AppConfig.firstLinkTime = SpUtils.getString("KEY_FIRST_LINK_TIME")
        // If both lookups leave it null, !! throws and the request fails before being sent.
        firstLinkTime = AppConfig.firstLinkTime!!

        if (request.method == "POST") {
            if (request.body is FormBody) {
                val formBodyBuilder: FormBody.Builder = FormBody.Builder()
                val body = request.body as FormBody
                // Copies every original field first, so the added fields follow them in the
                // rebuilt body.
                for (i in 0 until body.size) {
                    if (body.encodedValue(i) != null)
                        formBodyBuilder.addEncoded(body.encodedName(i), body.encodedValue(i))
                }
                addFormField(formBodyBuilder, "coid", coId)
                addFormField(formBodyBuilder, "ncoid", nCoId)
                // isEmpty("") is always true, so the channel sent is always
                // AppConfig.getChannel().
                addFormField(
                    formBodyBuilder,
                    "channel",
                    if (TextUtils.isEmpty("")) AppConfig.getChannel() else ""
                )
                addFormField(formBodyBuilder, "installChannel", installChannel)
                addFormField(formBodyBuilder, "FirstLinkTime", firstLinkTime)
                addFormField(formBodyBuilder, "verCode", verCode)
                addFormField(formBodyBuilder, "verName", verName)
                addFormField(formBodyBuilder, "union_id", unionId)
                addFormField(formBodyBuilder, "tid", nonce)
                addFormField(formBodyBuilder, "sign", signF)
                addFormField(formBodyBuilder, "unionId", unionId)
                addFormField(formBodyBuilder, "firstLinkTime", firstLinkTime)
                addFormField(formBodyBuilder, "_tid", nonce)
                addFormField(formBodyBuilder, "_sign", signF)

                val requestBody = formBodyBuilder.build()
                val interceptRequest =
                    request.newBuilder().post(requestBody)
                        .build()
                return chain.proceed(interceptRequest)
            } else {
                // Non-form POST bodies, such as JSON, are left as they are; the fields go on the
                // URL instead, and addQueryParameter encodes each value.
                val newBuilder = request!!.newBuilder()
                val authorizedUrlBuilder = request.url.newBuilder()

                // A null value here still adds the parameter name with no value, unlike
                // addFormField, which drops it.
                authorizedUrlBuilder.addQueryParameter("coid", coId)
                authorizedUrlBuilder.addQueryParameter("ncoid", nCoId)
                authorizedUrlBuilder.addQueryParameter("verName", verName)
                authorizedUrlBuilder.addQueryParameter("verCode", verCode)
                authorizedUrlBuilder.addQueryParameter("installChannel", installChannel)
                authorizedUrlBuilder.addQueryParameter("union_id", unionId)
                authorizedUrlBuilder.addQueryParameter("FirstLinkTime", firstLinkTime)
                authorizedUrlBuilder.addQueryParameter("tid", nonce)
                authorizedUrlBuilder.addQueryParameter(
                    "channel",
                    if (TextUtils.isEmpty("")) {
                        AppConfig.getChannel()
                    } else ""
                )
                authorizedUrlBuilder.addQueryParameter("sign", signF)
                authorizedUrlBuilder.addQueryParameter("unionId", unionId)
                authorizedUrlBuilder.addQueryParameter("firstLinkTime", firstLinkTime)
                authorizedUrlBuilder.addQueryParameter("_tid", nonce)
                authorizedUrlBuilder.addQueryParameter("_sign", signF)
                return chain.proceed(
                    newBuilder
                        .url(authorizedUrlBuilder.build())
                        .build()
                )
            }
        } else {
            // Non-POST requests keep their method and body; only the URL gains the same parameters
            // as the non-form POST branch, with sign placed before channel.
            val newBuilder = request!!.newBuilder()
            val authorizedUrlBuilder = request.url.newBuilder()

            authorizedUrlBuilder.addQueryParameter("coid", coId)
            authorizedUrlBuilder.addQueryParameter("ncoid", nCoId)
            authorizedUrlBuilder.addQueryParameter("verName", verName)
            authorizedUrlBuilder.addQueryParameter("verCode", verCode)
            authorizedUrlBuilder.addQueryParameter("installChannel", installChannel)
            authorizedUrlBuilder.addQueryParameter("union_id", unionId)
            authorizedUrlBuilder.addQueryParameter("FirstLinkTime", firstLinkTime)
            authorizedUrlBuilder.addQueryParameter("tid", nonce)
            authorizedUrlBuilder.addQueryParameter("sign", signF)
            authorizedUrlBuilder.addQueryParameter(
                "channel",
                if (TextUtils.isEmpty("")) {
                    AppConfig.getChannel()
                } else ""
            )
            authorizedUrlBuilder.addQueryParameter("unionId", unionId)
            authorizedUrlBuilder.addQueryParameter("firstLinkTime", firstLinkTime)
            authorizedUrlBuilder.addQueryParameter("_tid", nonce)
            authorizedUrlBuilder.addQueryParameter("_sign", signF)
            val signedRequest =
                newBuilder
                    .url(authorizedUrlBuilder.build())
                    .build()
            newBuilder.build()
            return chain.proceed(signedRequest)
        }
    }
}
