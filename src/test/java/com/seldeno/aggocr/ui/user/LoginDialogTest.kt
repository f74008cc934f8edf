/*
 * Shows LoginDialog over a plain activity. A login tap shows LoadingDialog, and one simulated
 * second later the loading dialog is gone, the agreement box is checked, the login dialog is
 * closed and onConfirm has run. The second test opens both privacy links in text order and then
 * closes the dialog.
 */
package com.seldeno.aggocr.ui.user

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.seldeno.aggocr.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun loginRunsThroughTheLoadingDialogAndEndsCheckedClosedAndTold() {
        var told = false
        val dialog = LoginDialog(activity).apply { onConfirm = { told = true } }
        dialog.show()
        assertFalse(dialog.mBinding.checkBox.isChecked)

        dialog.mBinding.wechatLogin.performClick()
        val loading = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(loading.isShowing)
        // idleFor moves the main looper's clock on by a second and runs whatever was posted within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(loading.isShowing)
        assertTrue(dialog.mBinding.checkBox.isChecked)
        assertFalse(dialog.isShowing)
        assertTrue(told)
    }

    @Test
    fun theTwoLinksOpenTheirPagesAndCloseDismisses() {
        val dialog = LoginDialog(activity).apply { show() }
        val text = dialog.mBinding.privacyContent.text as Spanned
        // Sorting by span start makes the titles follow the order of the text rather than the
        // order getSpans returns.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val titles = links.map {
            it.onClick(dialog.mBinding.privacyContent)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(WebActivity::class.java.name, started.component!!.className)
            started.getStringExtra("KEY_TITLE")
        }
        assertEquals(listOf("隐私政策", "用户协议"), titles)

        dialog.mBinding.closeButton.performClick()
        assertFalse(dialog.isShowing)
    }
}
