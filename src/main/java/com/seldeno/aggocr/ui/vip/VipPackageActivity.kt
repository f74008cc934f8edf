package com.seldeno.aggocr.ui.vip

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.model.BuyVipReqData
import com.eldatix.aasmds.R
import com.seldeno.aggocr.data.UserDataController
import com.seldeno.aggocr.data.UserDataRepository
import com.seldeno.aggocr.databinding.ActivityVipPackageBinding
import com.seldeno.lib_base.base.BaseBindingActivity
import com.seldeno.lib_base.ext.dismissLoading
import com.seldeno.lib_base.ext.setVisibleIf
import com.seldeno.lib_base.ext.showLoading
import kotlinx.coroutines.launch
import pay.PaySdk
import utils.formatPriceFen
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The VIP packages from the server, three cards to a row, the server's default selected; the chosen
 * package and channel are bought with the pay button (or the bottom bar's, which shows once the page
 * is scrolled past it). The payment's answer decides nothing by itself: only when it answers paid is
 * the order's state asked for, and the user becomes VIP only if the server then says so.
 */
class VipPackageActivity : BaseBindingActivity<ActivityVipPackageBinding>(R.layout.activity_vip_package) {
    val packageAdapter = VipPackageAdapter()

    /** The scroll offset past which the bottom bar shows: where the pay button leaves the screen. */
    val botBarThreshold = lazy { mBinding.payBut.bottom }

    /** True once a package is selected, so the bottom bar has something to show. */
    var canShowBotBar = false

    private var paymentChannel = BuyVipReqData.PAYMENT_CHANNEL_WX

    override fun initView() {
        val listener = VipScrollListener(this)
        mBinding.rvPackage.adapter = packageAdapter
        packageAdapter.setOnItemClickListener(listener)
        mBinding.scrollView.setOnScrollChangeListener(listener)
        // Posted so the card width is worked out after the list has been laid out.
        mBinding.rvPackage.post(CardWidthUpdater(this))
        mBinding.vipServerUrl.setOnClickListener(MemberServiceClickListener(this))
        mBinding.userEvaluateRv.adapter = UserEvaluateAdapter().apply {
            setList(listOf(
                UserEvaluate(R.mipmap.icon_user_eavluate_img1, getString(R.string.user_evaluate_info_name1),
                    getString(R.string.user_evaluate_info_tag1), getString(R.string.user_evaluate_info_content1)),
                UserEvaluate(R.mipmap.icon_user_eavluate_img2, getString(R.string.user_evaluate_info_name2),
                    getString(R.string.user_evaluate_info_tag2), getString(R.string.user_evaluate_info_content2)),
                UserEvaluate(R.mipmap.icon_user_eavluate_img3, getString(R.string.user_evaluate_info_name3),
                    getString(R.string.user_evaluate_info_tag3), getString(R.string.user_evaluate_info_content3))))
        }
        mBinding.wechatPayLayout.setOnClickListener { selectChannel(BuyVipReqData.PAYMENT_CHANNEL_WX) }
        mBinding.alipayPayLayout.setOnClickListener { selectChannel(BuyVipReqData.PAYMENT_CHANNEL_ALI) }
        mBinding.payBut.setOnClickListener { pay() }
        mBinding.vipPurchase.setOnClickListener { pay() }
        lifecycleScope.launch {
            runCatching {
                // With no cached user the token is refreshed first. If there is still no user, the
                // !! throws and a network error is shown.
                if (UserDataController.getUserInfo() == null) UserDataController.refreshToken()
                val packages = UserDataRepository.getPackages(UserDataController.getUserInfo()!!.accessToken, "").data
                packageAdapter.setList(packages.map { VipPackage(it) })
                // The list maps one to one in the same order, so this index is also the adapter
                // position.
                val selected = packages.indexOfFirst { it.isDefaultSelected() }
                // The default is selected through the tap handler, so it updates the card and the
                // bottom bar the same way a tap does.
                if (selected >= 0) listener.onItemClick(packageAdapter, mBinding.rvPackage, selected)
            }.onFailure { toast(getString(R.string.network_error)) }
        }
    }

    /** Shows the selected package in the bottom bar. */
    fun onPackageSelected() {
        val item = packageAdapter.data[packageAdapter.selectedPosition] ?: return
        mBinding.selectVipPrice.text = item.price.formatPriceFen()
        mBinding.selectVipName.text = item.name
        mBinding.selectVipOriginalPrice.text = String.format(getString(R.string.vip_original_price), item.originalPrice.formatPriceFen())
        canShowBotBar = true
    }

    private fun selectChannel(channel: Int) {
        paymentChannel = channel
        val wx = channel == BuyVipReqData.PAYMENT_CHANNEL_WX
        mBinding.wechatPaySelectStroke.setVisibleIf(wx)
        mBinding.wechatPaySelectImg.setVisibleIf(wx)
        mBinding.alipayPaySelectStroke.setVisibleIf(!wx)
        mBinding.alipayPaySelectImg.setVisibleIf(!wx)
    }

    private fun pay() {
        // With no valid selection, pay does nothing, not even the loading view.
        val item = packageAdapter.data.getOrNull(packageAdapter.selectedPosition) ?: return
        showLoading(getString(R.string.loading))
        lifecycleScope.launch {
            runCatching {
                val token = UserDataController.getUserInfo()!!.accessToken
                // The order is created on the server first, and its number is what the payment
                // uses.
                val order = UserDataRepository.buyMember(token,
                    BuyVipReqData(item.id, null, null, null, "", null, 0, paymentChannel)).data
                // This turns the payment callback into a value. The callback must fire exactly
                // once, since a second resume throws.
                val paid = suspendCoroutine { c -> PaySdk.pay(order.orderNo, paymentChannel) { c.resume(it) } }
                // Because of &&, the order status is asked for only after a paid answer. User data
                // is refreshed only when that status is 1.
                if (paid && UserDataRepository.getOrderStatus(token, order.orderNo).data.status == 1) {
                    UserDataController.updateUserData()
                }
                // The toast follows the user data as it stands afterwards, not the payment answer.
                UserDataController.userData?.isVip() == true
            }.onSuccess { toast(if (it) "开通会员成功" else "支付未完成") }
                .onFailure { toast(getString(R.string.network_error)) }
            // runCatching catches every exception, so the loading view is dismissed on both paths.
            dismissLoading()
        }
    }

    private fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
