package com.seldeno.aggocr.util

/** Device facts read once per run. */
object AppInfoCache {
    /**
     * Each stays null until something in the app sets it.
     */
    var userAgent: String? = null
    var brand: String? = null
    var density: String? = null
    var sourceChannel: String? = null
    var screenHeight: String? = null
    var screenWidth: String? = null
}
