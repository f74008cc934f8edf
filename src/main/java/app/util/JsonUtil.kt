/*
 * Converts objects to JSON text through one shared Gson instance with default settings.
 */
package app.util

import com.google.gson.Gson

object JsonUtil {
    val gson = Gson()

    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }
}
