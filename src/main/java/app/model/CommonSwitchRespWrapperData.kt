/*
 * Wraps a list of switch entries with a status code and text.
 */
package app.model

data class CommonSwitchRespWrapperData(
    val apkList: List<CommonSwitchRespData>,
    val status: Int,
    val statusText: String
)
