/*
 * Runs the data layer against a local AppServer that each test starts and stops, with
 * RetrofitManager pointed at it in between. Tests change what the server answers by giving it an
 * edited copy of its default JSON data file. They then check what the app stored in SpUtils, what
 * DataRepository returned, or which parameters the server received for a path. Generated PNG files
 * with white shapes on black are the pictures for the OCR and rebar-count calls.
 */
package com.seldeno.aggocr.data

import android.os.Looper
import com.seldeno.aggocr.AppConst
import com.seldeno.aggocr.ui.splash.SplashViewModel
import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils
import helper.Md5
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ServerDataTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, started
     * and stopped by the methods below.
     */
    private val server = AppServer()

    @Before
    fun start() {
        server.start()
        // Every Retrofit call made during the test goes to this server until stop clears the URL.
        RetrofitManager.serverUrl = server.baseUrl
    }

    @After
    fun stop() {
        // Clears the shared user data and server URL so that one test's state cannot carry into
        // the next, and stops the server last.
        UserDataController.userData = null
        RetrofitManager.serverUrl = null
        server.stop()
    }

    /** A picture file drawn with [draw] on a black background. */
    private fun picture(width: Int, height: Int, draw: (java.awt.Graphics2D) -> Unit): String {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.BLACK; fillRect(0, 0, width, height); color = Color.WHITE; draw(this); dispose() }
        // The nanoTime name keeps each picture apart from the others. The file path is returned
        // because the repository calls take a path.
        return File(RuntimeEnvironment.getApplication().cacheDir, "p${System.nanoTime()}.png").also { ImageIO.write(image, "png", it) }.path
    }

    /**
     * Discs are 60 px wide and placed every 100 px. For n = 5 the picture is 550 by 200, with
     * discs starting at x = 50, 150, 250, 350 and 450 and spanning rows 70 to 130.
     */
    private fun discs(n: Int) = picture(100 * n + 50, 200) { g -> repeat(n) { g.fillOval(50 + 100 * it, 70, 60, 60) } }

    private fun dataWith(from: String, to: String) = Files.createTempFile("server", ".json").also {
        // This is a plain text replace. If from is not found word for word, the copy equals the
        // default data and the test sees no change.
        Files.write(it, String(Files.readAllBytes(Paths.get(AppServer.DEFAULT_DATA_FILE))).replace(from, to).toByteArray())
    }

    private fun loadSplash(until: () -> Boolean) {
        // loadData returns before its work ends. The loop idles the main looper every 20 ms until
        // the condition holds or 10 s pass; a timeout is not reported here, so the asserts that
        // follow fail instead.
        SplashViewModel().loadData()
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun splashStoresLinksSwitchesAtMostHourlyAndTheFirstLinkTime() {
        // The first load must store both the switch time and the first link time before the
        // asserts read them.
        loadSplash { SpUtils.getLong(AppConst.COMMON_SWITCH_TIME_KEY) > 0 && SpUtils.getString("KEY_FIRST_LINK_TIME").isNotEmpty() }
        assertEquals("http://docs.example//newdoc/aasmds/347/privacy.html", config.AgreementUrls.privacyPolicyUrl)
        assertTrue(SpUtils.preferences.contains("ocr_all_ad_switch") && !SpUtils.getBoolean("ocr_all_ad_switch"))
        // The first link time is stored in seconds, so it is compared with the current time in
        // seconds, within a minute.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - SpUtils.getString("KEY_FIRST_LINK_TIME").toLong()) < 60)

        // The server now reports the ad switch as 1. A first link time of 100 is planted to show
        // that a later load keeps it.
        server.dataFile = dataWith(""""ocr_all_ad_switch", "status": 0""", """"ocr_all_ad_switch", "status": 1""")
        SpUtils.put("KEY_FIRST_LINK_TIME", "100")
        val asked = server.getParams("/Time/GetServerTime")
        // getParams gives the parameters of the last request to a path. A different map, compared
        // by identity, means the splash asked for the server time again.
        loadSplash { server.getParams("/Time/GetServerTime") !== asked }
        // The switch time was stored moments ago, so the server's new value is not taken yet.
        assertFalse(SpUtils.getBoolean("ocr_all_ad_switch"))
        assertEquals("100", SpUtils.getString("KEY_FIRST_LINK_TIME"))

        // Backdating the last switch time by two hours lets the next load take the server's value.
        SpUtils.putLong(AppConst.COMMON_SWITCH_TIME_KEY, System.currentTimeMillis() - 2 * 60 * 60 * 1000)
        loadSplash { SpUtils.getBoolean("ocr_all_ad_switch") }
        assertTrue(SpUtils.getBoolean("ocr_all_ad_switch"))
    }

    @Test
    fun scanningReadsThePrintedWords() = runBlocking {
        val path = picture(900, 200) { g -> g.font = Font(Font.SANS_SERIF, Font.BOLD, 64); g.drawString("HELLO SCANNER", 40, 120) }

        val answer = DataRepository.scanImageText(path)

        assertEquals(0, answer.code)
        assertEquals("HELLO SCANNER", answer.data!!.wordsResults!!.joinToString(" ") { it.words })
    }

    @Test
    fun recountFindsOneBoxPerRebarHead() = runBlocking {
        val answer = DataRepository.recount(discs(5))

        assertEquals(5, answer.data!!.results!!.size)
    }

    @Test
    fun unlockConfigAndFeatureSwitchFollowTheServerData() = runBlocking {
        server.dataFile = dataWith(""""function": "ocr_smjs", "enableUnlock": 0""", """"function": "ocr_smjs", "enableUnlock": 1""")

        assertEquals(1, DataRepository.getUnlockConfig("ocr_smjs").data!!.enableUnlock)
        // With enableUnlock at 1, the feature reports as not enabled.
        assertFalse(DataRepository.isFunctionEnabled("ocr_smjs"))

        // With the untouched data back in place, the config reads 0 and the state check passes.
        server.dataFile = Paths.get(AppServer.DEFAULT_DATA_FILE)
        assertEquals(0, DataRepository.getUnlockConfig("ocr_smjs").data!!.enableUnlock)
        assertTrue(DataRepository.checkFunctionState("ocr_smjs"))
    }

    @Test
    fun requestsAreSignedAndOcrCallsGoEnciphered() = runBlocking {
        DataRepository.fetchServiceTime()
        val plain = server.getParams("/Time/GetServerTime")
        // The sign must equal the MD5 of the sent tid followed by the MD5 of the signing key.
        assertEquals(Md5.digest(plain["tid"] + Md5.digest("SIGN_SECRET_PLACEHOLDER")), plain["sign"])

        assertEquals(0, DataRepository.recount(discs(2)).code)
        // The server deciphers the OCR request before recording it. Seeing sn, and the same
        // union_id as the plain call, shows the parameters arrived intact.
        val deciphered = server.getParams("/ocr/advert_ed_count")
        assertEquals("18scan", deciphered["sn"])
        assertEquals(plain["union_id"], deciphered["union_id"])
    }

    @Test
    fun anAnonymousUserGetsTokensAndIsNeverVip() = runBlocking {
        // The user is read back from SpUtils under KEY_USER_DATA, where updateUserData stored it.
        UserDataController.updateUserData()

        val user = SpUtils.getObject(app.model.UserData::class.java, com.seldeno.aggocr.AppConst.KEY_USER_DATA)!!
        assertTrue(user.accessToken.isNotEmpty())
        assertTrue(user.nickname.startsWith("游客"))
        assertFalse(user.isVip())
    }
}
