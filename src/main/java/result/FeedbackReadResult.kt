package result

import app.model.BaseResponse

/**
 * The answer of marking the feedback replies read.
 */
class FeedbackReadResult : BaseResponse()
