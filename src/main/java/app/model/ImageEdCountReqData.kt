package app.model

/**
 * FileName: ImageEdCountReqData
 */
data class ImageEdCountReqData(
    val content: String,
    val edType: String
)
