/*
 * Immutable unlock settings for one function; flags and limits are unchecked Int values.
 */
package app.model

data class UnlockConfig(
        val id: Int,
        val enableOpenDialog: Int,
        val function: String,
        val enableUnlock: Int,
        val unlockPeriodType: Int,
        val days: Int,
        val unlockCount: Int,
        val unlockPopupStyle: String
)
