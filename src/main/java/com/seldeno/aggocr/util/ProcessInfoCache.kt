package com.seldeno.aggocr.util

/** This process: 0 not checked yet, 1 the main process, 2 another process; and its name. */
object ProcessInfoCache {
    /**
     * Starts at 0, so every run begins unchecked.
     */
    var mainProcessStatus: Int = 0
    var processName: String? = null
}
