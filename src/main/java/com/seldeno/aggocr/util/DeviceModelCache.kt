package com.seldeno.aggocr.util

/** The device maker and model, read once per run. */
object DeviceModelCache {
    /**
     * Both stay null until set; nothing here reads the device itself.
     */
    var manufacturer: String? = null
    var model: String? = null
}
