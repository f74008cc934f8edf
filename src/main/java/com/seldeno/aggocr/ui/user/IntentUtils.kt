package com.seldeno.aggocr.ui.user

import android.content.ContextWrapper
import android.content.Intent
import com.seldeno.aggocr.ui.feedback.FeedbackActivity
import com.seldeno.aggocr.ui.web.WebActivity
import com.seldeno.lib_base.BaseApp

/**
 * Opens what a Mine-tab row stands for: 1 feedback, 2 privacy policy, 3 user agreement, 4 SDK list.
 * It starts them from the application, so each goes into a new task.
 */
object IntentUtils {
    private val context by lazy {
        object : ContextWrapper(BaseApp.getContext()) {
            override fun startActivity(intent: Intent) {
                // An application context can only start an activity in a new task. The flag is
                // added to every intent started through this wrapper.
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    fun item(index: Int) {
        // Any other index does nothing.
        when (index) {
            1 -> context.startActivity(Intent(context, FeedbackActivity::class.java))
            2 -> WebActivity.Launcher.launchPrivacyPolicy(context)
            3 -> WebActivity.Launcher.launchUserAgreement(context)
            4 -> WebActivity.Launcher.launchSdkInfo(context)
        }
    }
}
