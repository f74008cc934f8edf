package app.model

/**
 * FileName: ImageScanReqData
 * Profile:图片识别请求参数
 */
data class ImageScanReqData constructor(val type: String,//图片识别类型
                                        val imageType: String,  //图片类型
                                        val count: Int,
                                        val content: String)
