/*
 * One click listener serves several buttons, chosen by type: 0 toggles the camera torch, 1 opens
 * the media selector, and any other value starts a reward-ad check on the result screen. Each
 * branch casts the activity to the class it expects, so type and activity must match.
 */
package com.seldeno.aggocr.ui.messureArea

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.seldeno.aggocr.ui.mediaselector.MediaSelectorActivity
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.showLoading
import com.eldatix.aasmds.R

class MessureAreaClickListener(private val activity: BaseVMBActivity<*, *>, private val type: Int): View.OnClickListener {

    override fun onClick(v: View) {
        // Every value other than 0 and 1 falls into the result-screen branch.
        when (type) {
            0 -> {
                (activity as MessureAreaCameraAc).apply {
                    // The flag flips first, so enableTorch, the icon and the toast all reflect the
                    // new state.
                    isFlashOn = !isFlashOn
                    cameraControl.enableTorch(isFlashOn)
                    if (isFlashOn) {
                        mBinding.ivFlash.setImageResource(R.mipmap.icon_flash_on)
                        Toast.makeText(applicationContext, "开启闪光灯", Toast.LENGTH_LONG).show()
                    } else {
                        mBinding.ivFlash.setImageResource(R.mipmap.icon_flash_off)
                        Toast.makeText(applicationContext, "关闭闪光灯", Toast.LENGTH_LONG).show()
                    }
                }
            }

            1 -> {
                (activity as MessureAreaCameraAc).apply {
                    UmengEventTracker.logUMEvent("ocr_mjcl_psy_xcdr_click")
                    // The selector is opened with key_action 3 as an extra, and its result comes
                    // back through this activity's launcher.
                    launcher.launch(Intent(this, MediaSelectorActivity::class.java).apply {
                        putExtra("key_action", 3)
                    })
                }
            }

            else -> {
                (activity as AreaResultAc).apply {
                    // Nothing is asked for while the area is still being worked out.
                    if (!isLoading) {
                        // The loading view is shown before checkRewardAd runs with this screen's
                        // event key.
                        showLoading("加载中...")
                        mViewModel.checkRewardAd("ocr_clmjckjg")
                    }
                }
            }
        }
    }
}
