/*
 * Checks that ConsentJobs.start does nothing before the privacy consent flag is stored. Once the
 * flag is stored, start must send one device report to /device/system and save sourceChannel.
 * Later starts must not report again. The server and RetrofitManager's base URL are set up and
 * torn down around each test.
 */
package app.support

import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class ConsentJobsTest {
    private val server = AppServer()

    @Before
    fun start() {
        server.start()
        RetrofitManager.serverUrl = server.baseUrl
    }

    @After
    fun stop() {
        RetrofitManager.serverUrl = null
        server.stop()
    }

    private fun deviceReports() = server.reports.filter { it.path == "/device/system" }

    /**
     * The report's success flag is read from ModuleInit's own preferences file, not from SpUtils.
     */
    private fun reported() = storage.ModuleInit.instance.prefs!!.getBoolean("union_device_info_report_succeess", false)

    @Test
    fun backgroundJobsWaitForConsentThenReportTheDeviceOnce() {
        ConsentJobs.start()
        assertTrue(server.reports.isEmpty() && !SpUtils.preferences.contains("sourceChannel"))

        SpUtils.putBoolean("privacy_consent_key", true)
        ConsentJobs.start()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds until both the report flag and the channel are stored.
        while ((!reported() || !SpUtils.preferences.contains("sourceChannel")) && System.currentTimeMillis() < end) Thread.sleep(50)

        assertEquals("0", SpUtils.getString("sourceChannel"))
        assertTrue(deviceReports().single().deciphered.contains("&brand="))
        ConsentJobs.start()
        // A third start after success must not report again; the sleep gives any extra job time to
        // send before the count is checked.
        Thread.sleep(1000)
        assertEquals(1, deviceReports().size)
    }
}
