package app.model

/**
 * The plain answer of the feedback calls: {"code", "success", "message"} (FeedbackResponse without data).
 */
open class BaseResponse {
    /**
     * Each field stays null when the answer leaves it out.
     */
    var code: String? = null
    var success: Boolean? = null
    var message: String? = null
}
