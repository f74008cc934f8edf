/*
 * Serializable count response that holds a mutable total num and a nullable list of per-item
 * results.
 */
package com.seldeno.aggocr.data.bean

import java.io.Serializable

data class ImageEdCountRespData(
    var num: Int,
    val results: List<ImageEdCountResultsData>?
): Serializable
