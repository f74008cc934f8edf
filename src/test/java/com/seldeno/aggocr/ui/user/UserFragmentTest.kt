/*
 * Opens the user tab of MainActivity with ServerRule and checks its settings list, the version
 * label, login and the VIP page. mine clicks the bottom navigation child at index 2 and returns
 * the single UserFragment. main is built lazily, once per test instance, and is reused for the
 * pause and resume.
 */
package com.seldeno.aggocr.ui.user

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.eldatix.aasmds.R
import com.seldeno.aggocr.ServerRule
import com.seldeno.aggocr.data.UserDataController
import com.seldeno.aggocr.ui.feedback.FeedbackActivity
import com.seldeno.aggocr.ui.main.MainActivity
import com.seldeno.aggocr.ui.vip.VipPackageActivity
import com.seldeno.aggocr.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {
    @get:Rule
    val rule = ServerRule()

    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    private fun mine(): UserFragment {
        main.get().mBinding.bottomNavigation.getChildAt(2).performClick()
        // single throws unless exactly one UserFragment is attached.
        return main.get().supportFragmentManager.fragments.filterIsInstance<UserFragment>().single()
    }

    @Test
    fun theListOpensFeedbackAndTheThreePagesAndTheVersionShows() {
        val mine = mine()
        assertEquals("版本号：2.0.3", mine.mBinding.versionName.text.toString())

        val list = mine.mBinding.settingRv
        // measure(0, 0) passes unspecified specs, and the 1000 × 1000 layout gives the first four
        // rows their holders.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val opened = (0 until 4).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val title = row.findViewById<TextView>(R.id.tv_title)!!.text.toString()
            row.performClick()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // Web rows carry KEY_URL; the feedback row has none, so its component class is used
            // instead.
            title to (intent.getStringExtra("KEY_URL") ?: intent.component!!.className)
        }
        assertEquals(listOf(
            "意见反馈" to FeedbackActivity::class.java.name,
            "隐私政策" to "http://docs.example//newdoc/aasmds/347/privacy.html",
            "用户协议" to "http://docs.example//newdoc/aasmds/342/service.html",
            "第三方SDK信息" to "http://docs.example//newdoc/aasmds/346/platform.html"), opened)
    }

    @Test
    fun loginShowsTheServersUserAndAnUnpaidVipPageLeavesItNonVip() {
        // Cleared so that the tab starts logged out, with the login and register entry visible.
        UserDataController.userData = null
        val mine = mine()
        assertEquals(View.VISIBLE, mine.mBinding.userLoginRegister.visibility)

        mine.mBinding.userInfoLayout.performClick()
        (ShadowDialog.getLatestDialog() as LoginDialog).mBinding.wechatLogin.performClick()
        // The same one-second clock move as in LoginDialogTest, followed by a wait until the name
        // from the server shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { mine.mBinding.userName.visibility == View.VISIBLE }
        assertEquals("游客10001", mine.mBinding.userName.text.toString())
        assertEquals(View.GONE, mine.mBinding.userLoginRegister.visibility)

        mine.mBinding.vipBannerLayout.performClick()
        // VipPackageActivity is built from the intent that the banner click started.
        val vip = Robolectric.buildActivity(VipPackageActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        waitUntil { vip.packageAdapter.data.size == 3 }
        vip.mBinding.payBut.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // Pausing and resuming makes the fragment read the user data again; the unpaid order
        // leaves the name in place and no VIP scale.
        main.pause().resume()
        assertEquals("游客10001", mine.mBinding.userName.text.toString())
        assertEquals(View.GONE, mine.mBinding.userVipScale.visibility)
    }
}
