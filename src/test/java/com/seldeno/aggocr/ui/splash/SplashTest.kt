/*
 * Launches the splash screen with ServerRule and works through the consent dialog: its three
 * links, agreeing, rejecting until the app closes, and a launch with consent already stored.
 * Consent is read and written under privacy_consent_key. A started MainActivity is taken as the
 * sign that the launch went on.
 */
package com.seldeno.aggocr.ui.splash

import android.text.Spanned
import com.seldeno.aggocr.ServerRule
import com.seldeno.aggocr.waitUntil
import android.text.style.ClickableSpan
import com.seldeno.aggocr.ui.main.MainActivity
import com.seldeno.aggocr.ui.web.WebActivity
import com.seldeno.lib_base.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Fetched anew at each use, so each step reads whichever dialog is the latest after the
     * previous tap.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as PrivacyDialog

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun waitForStart(): String? {
        var started: String? = null
        // nextStartedActivity removes the intent it returns, so the first non-null intent is kept
        // in started; earlier polls find nothing.
        waitUntil { nextStarted()?.also { started = it.component?.className } != null }
        return started
    }

    @Test
    fun firstLaunchAsksForConsentWithThreeLinksThenAgreeGoesOnToTheMainScreen() {
        Robolectric.buildActivity(SplashAc::class.java).setup()
        val content = dialog().binding.tvContent
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        links.forEach { it.onClick(content) }
        // Drains the started intents until none is left, so exactly three web pages must have
        // opened, and nothing else.
        val opened = generateSequence { nextStarted() }.map { it.component?.className }.toList()
        assertEquals(List(3) { WebActivity::class.java.name }, opened)

        dialog().binding.tvAgree1.performClick()

        assertTrue(SpUtils.getBoolean("privacy_consent_key"))
        assertEquals(MainActivity::class.java.name, waitForStart())
    }

    @Test
    fun rejectedThroughEveryStyleTheAppCloses() {
        val splash = Robolectric.buildActivity(SplashAc::class.java).setup().get()
        // Two rejects leave the app open with tvReject1 relabelled; only the third reject finishes
        // the splash, and no consent is stored.
        dialog().binding.tvReject1.performClick()
        dialog().binding.tvReject2.performClick()
        assertEquals("暂不同意", dialog().binding.tvReject1.text.toString())
        assertFalse(splash.isFinishing)
        dialog().binding.tvReject1.performClick()

        assertTrue(splash.isFinishing)
        assertFalse(SpUtils.getBoolean("privacy_consent_key"))
    }

    @Test
    fun aLaunchAfterConsentShowsNoDialog() {
        SpUtils.putBoolean("privacy_consent_key", true)
        Robolectric.buildActivity(SplashAc::class.java).setup()

        // With consent already stored, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, waitForStart())
    }
}
