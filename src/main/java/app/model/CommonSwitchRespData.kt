/*
 * Holds one switch entry with channel, version name, status, times and freemin value.
 */
package app.model

data class CommonSwitchRespData(
    val channel: String,
    val createTime: String,
    val freemin: Int,
    val name: String,
    val status: Int,
    val nowtime: Long,
    val verName: String
)
