/*
 * Serializable rectangle given by integer left and top offsets plus width and height.
 */
package com.seldeno.aggocr.data.bean

import java.io.Serializable

data class ImageEdCountLocationData(
        val height: Int,
        val left: Int,
        val top: Int,
        val width: Int

): Serializable
