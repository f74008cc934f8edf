package app.support

import app.network.DeviceReporter
import com.seldeno.lib_base.utils.SpUtils

/**
 * The background jobs that may run only after the user has agreed to the privacy terms (SpUtils
 * "privacy_consent_key", which the splash screen stores): the device SDK start (SdkInitializer),
 * the install-channel lookup (TaskRunnable(0)) and the device report, sent once per install.
 * Call it once consent is given; without consent it starts nothing.
 */
object ConsentJobs {
    @JvmStatic
    fun start() {
        // An unset key counts as no consent.
        if (!SpUtils.getBoolean("privacy_consent_key", false)) return
        // The read itself matters: it initializes the SdkInitializer object.
        SdkInitializer.initState
        Thread(TaskRunnable(0)).start()
        DeviceReporter.reportDeviceInfo()
    }
}
