package com.seldeno.aggocr.medialoader

/**
 * Which media the picker shows: images, videos or both.
 */
class MediaPickerParam {
    var showImage = true
    var showVideo = true

    /**
     * False when both kinds or neither are shown.
     */
    fun showImageOnly() = showImage && !showVideo

    /**
     * False when both kinds or neither are shown.
     */
    fun showVideoOnly() = showVideo && !showImage
}
