package app.network

/** Told whether the user accepted the privacy terms. */
interface SdkListener {
    /**
     * onCancel when the terms are declined, onConfirm when they are accepted.
     */
    fun onCancel()
    fun onConfirm()
}
