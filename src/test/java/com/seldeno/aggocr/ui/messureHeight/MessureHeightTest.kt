/*
 * Drives height measurement. The accelerometer is fed readings for given tilt angles, one shot is
 * taken per angle, and the screen then finishes and starts the result screen with the shots. The
 * user's height comes from SpUtils or from HeightInputDialog. The result turns the angles into a
 * horizontal distance and a height, and the height stays hidden until the result is tapped. The
 * default mode takes two shots, while the mode behind tvNonLandingObjects takes three. Other tests
 * cover a missing height, the reward-video unlock served from a data file, the error note,
 * re-measuring and the tutorial.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.unlock.UnlockDialog
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.comm.managers.GDTAdSdk
import com.eldatix.aasmds.R
import com.seldeno.aggocr.AppConst
import com.seldeno.lib_base.ext.lastClickTime
import com.seldeno.lib_base.http.RetrofitManager
import com.seldeno.lib_base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import server.AppServer
import standin.ShownAd
import java.nio.file.Paths
import java.time.Duration
import kotlin.math.cos

@RunWith(RobolectricTestRunner::class)
class MessureHeightTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A single accelerometer is shared: setUp registers it with the SensorManager shadow, and aim
     * sends its events.
     */
    private val sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    private val server = AppServer()

    @Before
    fun setUp() {
        server.start()
        RetrofitManager.serverUrl = server.baseUrl
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(sensor)
        // Set so that no tutorial dialog opens at launch; only the tutorial test clears it.
        SpUtils.putBoolean(AppConst.KEY_TUTORIAL_SHOWN, true)
    }

    @After
    fun tearDown() {
        RetrofitManager.serverUrl = null
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        lastClickTime = 0
        view.performClick()
        idle()
    }

    /** The phone aimed [degrees] off the horizon. */
    private fun aim(degrees: Double) = shadowOf(app.getSystemService(SensorManager::class.java)).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensor)
            .setValues(floatArrayOf(0f, (SensorManager.GRAVITY_EARTH * cos(Math.toRadians(degrees))).toFloat(), 0f)).build()
    )

    /** Takes one shot at each angle and opens the result screen the last one asks for. */
    private fun measure(screen: MessureHeightAc, vararg degrees: Double): HeightResultAc {
        // aim sends y = g × cos(angle) with x and z at 0. For example, 30° gives 9.81 × 0.866 ≈
        // 8.49 m/s², and 45° gives about 6.93 m/s².
        degrees.forEach { aim(it); click(screen.mBinding.ivTake) }
        // After the last shot the screen is finishing, and the result screen is built from the
        // intent it started.
        assertTrue(screen.isFinishing)
        val result = Robolectric.buildActivity(HeightResultAc::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Waits up to 50 × 20 ms for the distance text to fill.
        repeat(50) { if (result.mBinding.horizontelDis.text.isEmpty()) Thread.sleep(20).also { idle() } }
        return result
    }

    private fun reveal(result: HeightResultAc): String {
        click(result.mBinding.resultHeight)
        // Waits up to 2 s for resultShown before the height text is read.
        repeat(100) { if (!result.resultShown) Thread.sleep(20).also { idle() } }
        return result.mBinding.resultHeight.text.toString()
    }

    @Test
    fun enteredHeightAndTwoShotsGiveDistanceAndHeight() {
        val screen = Robolectric.buildActivity(MessureHeightAc::class.java).setup().get()
        // heightLay opens HeightInputDialog, and the confirmed 180 then shows on the measuring
        // screen.
        click(screen.mBinding.heightLay)
        val dialog = ShadowDialog.getLatestDialog() as HeightInputDialog
        dialog.mBinding.heightEdit.setText("180")
        click(dialog.mBinding.confirmButton)
        assertEquals("身高：180cm", screen.mBinding.tvHeight.text.toString())
        // Eyes at 180 × 0.933 = 167 cm; the foot 30° below: 167 / tan 30° = 289 cm away; the top 45°
        // above: 167 + 289.25 = 456 cm high.
        val result = measure(screen, 30.0, 45.0)
        assertEquals("水平距离：289cm", result.mBinding.horizontelDis.text.toString())
        assertEquals("您的身高：180cm", result.mBinding.userHeight.text.toString())
        assertEquals("456", reveal(result))
    }

    @Test
    fun modeTwoTakesThreeShotsAndGivesTheObjectsOwnHeight() {
        SpUtils.put(AppConst.KEY_USER_HEIGHT, 180)
        val screen = Robolectric.buildActivity(MessureHeightAc::class.java).setup().get()
        // Switches to the three-shot mode before any shot is taken.
        click(screen.mBinding.tvNonLandingObjects)
        // Ground below 45°: 167 cm away; bottom and top at 45° and 60° above: 167 × (tan 60° − 1) = 122 cm.
        val result = measure(screen, 45.0, 45.0, 60.0)
        assertEquals("水平距离：167cm", result.mBinding.horizontelDis.text.toString())
        assertEquals("122", reveal(result))
    }

    @Test
    fun withoutAUserHeightTheResultCloses() {
        val screen = Robolectric.buildActivity(MessureHeightAc::class.java).setup().get()
        // With no height stored and the tutorial already shown, the two shots lead to a result
        // screen that finishes as soon as it is set up.
        aim(30.0)
        click(screen.mBinding.ivTake)
        aim(45.0)
        click(screen.mBinding.ivTake)
        val result = Robolectric.buildActivity(HeightResultAc::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertTrue(result.isFinishing)
    }

    @Test
    fun withUnlockOnTheHeightWaitsForTheRewardVideo() {
        // The server answers from this data file. With the ad switch on and a height stored,
        // tapping the result opens UnlockDialog instead of revealing the value.
        server.dataFile = Paths.get("src/test/resources/measure-server-data.json")
        SpUtils.putBoolean("ocr_all_ad_switch", true)
        SpUtils.put(AppConst.KEY_USER_HEIGHT, 180)
        val result = measure(Robolectric.buildActivity(MessureHeightAc::class.java).setup().get(), 30.0, 45.0)
        // The loading spinner and the unlock button's beat run on; frames then run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        click(result.mBinding.resultHeight)
        repeat(100) { if (ShadowDialog.getLatestDialog() !is UnlockDialog) Thread.sleep(20).also { idle() } }
        // The label stays unchanged while the unlock dialog waits.
        assertEquals("查看结果", result.mBinding.resultHeight.text.toString())
        // The fill comes before the unlock tap, and the ad that tap shows is looked for as the
        // last child of the activity's content view.
        GDTAdSdk.fill("g_reward", 100, null)
        click((ShadowDialog.getLatestDialog() as UnlockDialog).binding.textView)
        val content = result.findViewById<ViewGroup>(android.R.id.content)!!
        // Posts wait behind the layout pass, which runs only as the clock moves on.
        repeat(100) { if (content.getChildAt(content.childCount - 1) !is ShownAd) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // The clock moves on by RewardVideoAD.VIDEO_MILLIS so the video runs its full length
        // before close is clicked. 456 is the same value the 30° and 45° shots give in the first
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardVideoAD.VIDEO_MILLIS))
        click((content.getChildAt(content.childCount - 1) as ShownAd).close)
        assertEquals("456", result.mBinding.resultHeight.text.toString())
        GDTAdSdk.reset()
    }

    @Test
    fun theErrorNoteReMeasureAndCloseWork() {
        SpUtils.put(AppConst.KEY_USER_HEIGHT, 180)
        val result = measure(Robolectric.buildActivity(MessureHeightAc::class.java).setup().get(), 30.0, 45.0)
        // errorLay opens ErrorNoteDialog with the error description, and iKonw closes it.
        click(result.mBinding.errorLay)
        val note = ShadowDialog.getLatestDialog() as ErrorNoteDialog
        assertEquals(app.getString(R.string.error_description_content), note.mBinding.heightResultMessage.text.toString())
        click(note.mBinding.iKonw)
        assertFalse(note.isShowing)
        // remessureHeight finishes the result and starts MessureHeightAc. A second result built
        // from the same intent then checks the close button.
        click(result.mBinding.remessureHeight)
        assertTrue(result.isFinishing)
        assertEquals(MessureHeightAc::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        val again = Robolectric.buildActivity(HeightResultAc::class.java, result.intent).setup().get()
        click(again.mBinding.close)
        assertTrue(again.isFinishing)
    }

    @Test
    fun tutorialsOpenAtTheModesPageAndShowOnce() {
        SpUtils.putBoolean(AppConst.KEY_TUTORIAL_SHOWN, false)
        // With the flag off, the first screen opens the tutorial at page 0, and the i_konw button
        // inside the pager closes it.
        val first = Robolectric.buildActivity(MessureHeightAc::class.java).setup().get()
        val tutorial = ShadowDialog.getLatestDialog() as MessureTutorialDia
        assertEquals(true to 0, tutorial.isShowing to tutorial.mBinding.viewPager.currentItem)
        click(tutorial.mBinding.viewPager.findViewById<View>(R.id.i_konw)!!)
        assertFalse(tutorial.isShowing)
        // Dismissed the first time, it asks for the user's height.
        assertTrue(ShadowDialog.getLatestDialog() is HeightInputDialog)
        first.finish()
        val second = Robolectric.buildActivity(MessureHeightAc::class.java).setup().get()
        // tutorialDialog is lazy. Once the first run has set the flag, the second screen creates
        // it only when tutorialLay asks, and in three-shot mode it opens at page 1.
        assertFalse(second.tutorialDialog.isInitialized())
        click(second.mBinding.tvNonLandingObjects)
        click(second.mBinding.tutorialLay)
        assertEquals(1, second.tutorialDialog.value.mBinding.viewPager.currentItem)
    }
}
