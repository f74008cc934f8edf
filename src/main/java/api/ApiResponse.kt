package api

/**
 * <pre>
 *     desc  : common response like {"code": 0,"message": "xxx", "data":{}} }
 * </pre>
 */

data class ApiResponse<T

>

(

        var data: T,
        val code: Int,
        val message: String
) {
    companion object {
        /**
         * A code equal to SUCCESS_CODE (0) marks success; any other code carries its reason in
         * message.
         */
        val SUCCESS_CODE = 0
    }
}
