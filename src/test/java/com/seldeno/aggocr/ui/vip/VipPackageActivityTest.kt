/*
 * Loads the VIP packages from the ServerRule server and moves the selection from the last row to
 * the first. It then pays and checks that the payment ends unfinished, that the server holds one
 * order for package id 1, and that the user stays non-VIP.
 */
package com.seldeno.aggocr.ui.vip

import com.seldeno.aggocr.ServerRule
import com.seldeno.aggocr.data.UserDataController
import com.seldeno.aggocr.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipPackageActivityTest {
    @get:Rule
    val rule = ServerRule()

    @Test
    fun packagesLoadAPickIsPaidUnpaidAndTheUserStaysNonVip() {
        UserDataController.userData = null
        val vip = Robolectric.buildActivity(VipPackageActivity::class.java).setup().get()
        waitUntil { vip.packageAdapter.data.size == 3 }
        assertEquals(listOf("月度会员", "季度会员", "年度会员"), vip.packageAdapter.data.map { it!!.name })
        // The selection starts on the third package.
        assertEquals(2, vip.packageAdapter.selectedPosition)

        // Waits for the holder of row 0, because rows can only be tapped once the list has laid
        // out the loaded data.
        waitUntil { vip.mBinding.rvPackage.findViewHolderForAdapterPosition(0) != null }
        vip.mBinding.rvPackage.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(0, vip.packageAdapter.selectedPosition)
        assertEquals("18", vip.mBinding.selectVipPrice.text.toString())

        vip.mBinding.payBut.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // The order for the first row reaches the server as packageId 1.
        assertEquals(1, rule.server.orders.single().packageId)
        assertFalse(UserDataController.userData!!.isVip())
    }
}
