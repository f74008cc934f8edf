package com.seldeno.aggocr.ui.user

import android.widget.TextView
import com.eldatix.aasmds.R
import com.seldeno.aggocr.ui.feedback.FeedbackActivity
import com.seldeno.aggocr.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserAnanFragTest {
    @Test
    fun theListOpensFeedbackAndTheThreePagesAndTheVersionShows() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.bottomNavigation.getChildAt(2).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<UserAnanFrag>().single()
        assertEquals("版本号：2.0.3", mine.mBinding.appVersion.text.toString())

        val list = mine.mBinding.settingRv
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val opened = (0 until 4).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val title = row.findViewById<TextView>(R.id.tv_title)!!.text.toString()
            row.performClick()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            title to (intent.getStringExtra("KEY_URL") ?: intent.component!!.className)
        }
        assertEquals(listOf(
            "意见反馈" to FeedbackActivity::class.java.name,
            "隐私政策" to "http://docs.example//newdoc/aasmds/347/privacy.html",
            "用户协议" to "http://docs.example//newdoc/aasmds/342/service.html",
            "第三方SDK信息" to "http://docs.example//newdoc/aasmds/346/platform.html"), opened)
    }
}
