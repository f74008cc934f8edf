package com.seldeno.aggocr.ui.user

import androidx.fragment.app.Fragment
import com.seldeno.aggocr.databinding.FragmentUserAnanBinding
import com.seldeno.lib_base.base.BaseBindingFragment
import com.eldatix.aasmds.R

class UserAnanFrag : BaseBindingFragment<FragmentUserAnanBinding>() {

    companion object{
        const val DEFAULT_INDEX = 0

        /**
         * The settings list of both Mine tabs. getString runs with [fragment], so it is made in
         * initView, when the fragment has a context.
         */
        fun settingsAdapter(fragment: Fragment) = with(fragment) {
            val configList = mutableListOf<MenuItem>().apply {
                add(MenuItem(R.mipmap.icon_feedback,getString(R.string.feedback), index = 1))
                add(MenuItem(R.mipmap.icon_privacy,getString(R.string.privacy_policy_title), index = 2))
                add(MenuItem(R.mipmap.icon_user_agreement,getString(R.string.user_agreement_title), index = 3))
                add(MenuItem(R.mipmap.icon_sdk_information,getString(R.string.sdk_information_title), index = 4))
            }
            UserSetAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    when(data[position].index){
                        // An item with index 0 does nothing; others pass on the item's own index.
                        DEFAULT_INDEX -> {}
                        else -> IntentUtils.item(data[position].index)
                    }
                }
                setList(configList)
            }
        }
    }

    override fun initView() {
        mBinding.apply {
            settingRv.adapter = settingsAdapter(this@UserAnanFrag)
            appVersion.text = String.format(getString(R.string.version_name), "2.0.3")
        }
    }

}
