package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The device-report settings (their own preferences file); init is called once at start.
 */
class ModuleInit private constructor(context: Context) {
    val prefs: SharedPreferences? = context.getSharedPreferences("module_init", Context.MODE_PRIVATE)

    /** One editor kept for the file; callers put, then apply. */
    val editor: SharedPreferences.Editor? = prefs?.edit()

    fun getString(key: String, default: String = ""): String = prefs?.getString(key, default) ?: default

    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: ModuleInit

        fun init(context: Context) {
            // The application context is kept, so the preferences never hold on to an activity. A
            // second init call replaces the instance.
            instance = ModuleInit(context.applicationContext)
        }
    }
}
