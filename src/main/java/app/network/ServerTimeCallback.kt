package app.network

import app.model.FirstLinkTimeRespData
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import storage.AppConfigStore
import java.io.IOException

/**
 * The time server's answer to the device report's request: its time becomes the first-link time
 * the reports carry. A failed request or an answer without a time leaves it unset (the next
 * report asks again).
 */
class ServerTimeCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        // runCatching turns an empty body, bad JSON or a missing field into null, so nothing is
        // saved.
        val dt = runCatching { Gson().fromJson(response.body!!.string(), FirstLinkTimeRespData::class.java)?.detail?.dt }.getOrNull()
        if (dt != null) AppConfigStore.saveFirstLinkTime(dt, true)
    }
}
