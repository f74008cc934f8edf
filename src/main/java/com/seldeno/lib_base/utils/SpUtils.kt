/*
 * One object over a single private preferences file, fetched from the app context on each access.
 * The typed getters fall back to a default. put picks the write by the value's runtime type and
 * stores any other value as Gson JSON, which getObject reads back.
 */
package com.seldeno.lib_base.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.seldeno.lib_base.BaseApp

/**
 * The app's key-value settings (one SharedPreferences file); objects are kept as JSON.
 */
object SpUtils {
    private const val FILE_NAME = "sp_data"

    @JvmStatic
    val preferences: SharedPreferences
        get() = BaseApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor?
        get() = preferences.edit()

    /**
     * The elvis covers a stored null; the default empty text is also what getObject treats as
     * absent.
     */
    @JvmStatic
    fun getString(key: String, default: String = ""): String = preferences.getString(key, default) ?: default

    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean = preferences.getBoolean(key, default)

    @JvmStatic
    fun getInt(key: String, default: Int = 0): Int = preferences.getInt(key, default)

    @JvmStatic
    fun getLong(key: String, default: Long = 0L): Long = preferences.getLong(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    @JvmStatic
    fun put(key: String, value: Any?) {
        val edit = preferences.edit()
        // The runtime type decides the stored type: put(k, 5) stores an int, and getLong(k) on
        // that key then throws ClassCastException.
        when (value) {
            is Boolean -> edit.putBoolean(key, value)
            is Int -> edit.putInt(key, value)
            is Long -> edit.putLong(key, value)
            is Float -> edit.putFloat(key, value)
            is String -> edit.putString(key, value)
            // A null value removes the key, so the getters then return their defaults.
            null -> edit.remove(key)
            else -> edit.putString(key, Gson().toJson(value))
        }
        // apply writes to disk in the background, but the new value is readable from preferences
        // at once.
        edit.apply()
    }

    @JvmStatic
    fun <T> getObject(clazz: Class<T>, key: String): T? =
        getString(key).takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, clazz) }
}
