/*
 * Pairs a dt string with an integer status.
 */
package app.model

data class Detail(
    val dt: String,
    val status: Int
)
