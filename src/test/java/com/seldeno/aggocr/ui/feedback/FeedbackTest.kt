/*
 * Checks the feedback form and history screens against the server that ServerRule runs. A sent
 * message must reach the server with its phone number and close the form. A reply added on the
 * server must light the form's red point, opening history must mark everything read and list
 * message and reply, and returning to the form must hide the point. A second send straight after
 * the first must be dropped. The click throttle is reset before each test.
 */
package com.seldeno.aggocr.ui.feedback

import android.view.View
import com.seldeno.aggocr.ServerRule
import com.seldeno.aggocr.waitUntil
import com.seldeno.lib_base.ext.lastClickTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule
    val rule = ServerRule()

    @Before
    fun resetThrottle() {
        // The throttle's last click time is process-wide state, so it is zeroed, or a click from
        // an earlier test could swallow this one.
        lastClickTime = 0L
    }

    @Test
    fun sentFeedbackIsStoredListedAndTheBadgeFollowsUnreadReplies() {
        val form = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        form.mBinding.contentEditText.setText("导出太慢")
        form.mBinding.phoneNumberEdit.setText("13800000000")
        form.mBinding.submitButton.performClick()
        waitUntil { form.isFinishing }
        // single() also asserts that exactly one message arrived.
        assertEquals("导出太慢", rule.server.feedback.single().content)
        assertEquals("13800000000", rule.server.feedback.single().phone)

        rule.server.addReply("已收到，我们会尽快优化")
        // A fresh form asks the server for replies, so the new reply shows as the red point.
        val again = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
        waitUntil { again.get().mBinding.newMessageRedPoint.visibility == View.VISIBLE }
        again.get().mBinding.feedbackHistoryLayout.performClick()
        // The history screen is started through the application, so its intent is read from there
        // and passed to buildActivity.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val history = Robolectric.buildActivity(FeedbackHistoryActivity::class.java, opened).setup().get()
        // Opening history is expected to mark every message read on the server. The list then
        // holds the message followed by the reply.
        waitUntil { rule.server.feedback.all { it.isRead } }
        assertEquals(listOf("导出太慢", "已收到，我们会尽快优化"), history.adapter.data.map { it.content })

        // Resuming makes the form ask again, and with nothing unread the point is hidden.
        again.pause().resume()
        waitUntil { again.get().mBinding.newMessageRedPoint.visibility == View.GONE }
    }

    @Test
    fun aSecondSendWithin300msIsIgnored() {
        val history = Robolectric.buildActivity(FeedbackHistoryActivity::class.java).setup().get()
        history.mBinding.sendContentEdit.setText("第一条")
        history.mBinding.sendButton.performClick()
        history.mBinding.sendContentEdit.setText("第二条")
        // Immediately after the first click, this one falls inside the throttle window. Only "第一条"
        // reaches the server, and "第二条" stays in the edit field.
        history.mBinding.sendButton.performClick()
        waitUntil { history.adapter.data.size == 1 }
        assertEquals(listOf("第一条"), rule.server.feedback.map { it.content })
        assertEquals("第二条", history.mBinding.sendContentEdit.text.toString())
    }
}
