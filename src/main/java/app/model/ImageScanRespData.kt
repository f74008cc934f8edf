package app.model

/**
 * FileName: ImageScanRespData
 */
data class ImageScanRespData constructor(val log_id: Long,
                                         val wordsResults: MutableList<WordsResult>?,//识别结果的详细内容
                                         val wordsResultNum: Int) //识别的元素个数
