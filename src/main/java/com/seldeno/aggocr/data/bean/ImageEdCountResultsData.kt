/*
 * Serializable single result with a name, a score kept as text and its location rectangle.
 */
package com.seldeno.aggocr.data.bean

import java.io.Serializable

data class ImageEdCountResultsData(
        val name: String,
        val score: String,
        val location: ImageEdCountLocationData

): Serializable
