/*
 * Wraps a status code and text around one nested record of source channel and link time.
 */
package app.model

data class ChannelComeFromBean(
    val statusText: String,
    val status: Int,
    val data: Data
) {
    data class Data(
        val sourceChannel: String,
        val firstLinkTime: Long
    )
}
