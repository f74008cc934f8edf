package app.model

/**
 * 意见反馈的参数
 * feedbackType : 反馈类型
 * content : 反馈的内容
 * phoneNumber : 联系电话
 * replySwitch : 反馈回复通知开关
 */
data class FeedbackReqData(
    val feedbackType: Int,
    val content: String,
    val phoneNumber: String,
    val replySwitch: Int,
    //功能类型，可为空
    val functionType: String? = null
)
