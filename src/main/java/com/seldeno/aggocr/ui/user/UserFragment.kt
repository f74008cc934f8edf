package com.seldeno.aggocr.ui.user

import android.content.Intent
import android.view.View
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.FragmentUserBinding
import com.seldeno.aggocr.ui.vip.VipPackageActivity
import com.seldeno.lib_base.base.BaseVMBFragment
import com.seldeno.lib_base.ext.setVisibleIf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Mine tab with the account part: the user, or the login row while there is none; the VIP
 * banner; the settings list that UserAnanFrag has; the version.
 */
class UserFragment : BaseVMBFragment<UserFragViewModel, FragmentUserBinding>(R.layout.fragment_user) {

    override fun initView() {
        mBinding.settingRv.adapter = UserAnanFrag.settingsAdapter(this)
        // The version shown is this fixed string.
        mBinding.versionName.text = String.format(getString(R.string.version_name), "2.0.3")
        mModel.userLiveData.observe(viewLifecycleOwner) { user ->
            mBinding.userLoginRegister.setVisibleIf(user == null)
            mBinding.userLoginRegisterArrow.setVisibleIf(user == null)
            mBinding.userName.setVisibleIf(user != null)
            mBinding.userName.text = user?.nickname
            mBinding.userVipScale.setVisibleIf(user?.isVip() == true)
            // A date only for users who have been members: until it, or that it has passed.
            val expire = user?.vipExpireTime ?: 0L
            mBinding.userVipDate.setVisibleIf(expire > 0)
            // Past members see the expired text instead of a date. The expiry is read as epoch
            // milliseconds and shown as a China-locale day.
            mBinding.userVipDate.text = if (user?.isVip() == true) String.format(getString(R.string.user_expire_time),
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(expire))) else getString(R.string.user_expire_time_out)
        }
        mBinding.userInfoLayout.setOnClickListener {
            // For a logged-in user the tap does nothing. After a login the user data is fetched
            // again.
            if (mModel.userLiveData.value == null) {
                LoginDialog(requireContext()).apply { onConfirm = { mModel.refreshUserData() } }.show()
            }
        }
        val openVip = View.OnClickListener { startActivity(Intent(requireContext(), VipPackageActivity::class.java)) }
        mBinding.vipBannerLayout.setOnClickListener(openVip)
        mBinding.vipPurchase.setOnClickListener(openVip)
    }

    /** Shown again (back from the VIP page, say), the tab shows the member state as it is now. */
    override fun onVisibleChanged(visible: Boolean) {
        // The data is reloaded each time the tab becomes visible.
        if (visible) mModel.loadData()
    }
}
