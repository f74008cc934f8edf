package app.splash.ad

/**
 * What the splash screen hears of its ad: shown, dismissed, or failed (then it goes on at once).
 */
interface BidResultCallback {
    fun onAdShow()
    fun onAdDismiss()
    /**
     * Called in place of onAdShow when no ad could be shown.
     */
    fun onAdFailed()
}
