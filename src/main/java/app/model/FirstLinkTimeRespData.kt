package app.model

/**
 * FileName: FirstLinkTimeRespData
 * Profile: 获取首次链接激活时间
 */
data class FirstLinkTimeRespData(val detail: Detail)
