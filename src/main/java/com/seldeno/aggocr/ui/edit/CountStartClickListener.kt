/*
 * Handles the start tap in the single-picture editor. Accepted taps either show a network toast or
 * show a loading indicator and ask the view model to check a reward ad, and both paths send a
 * tracking event. The imported lastClickTime is shared with TextRecognitionClickListener, so a tap
 * on either listener delays the other.
 */
package com.seldeno.aggocr.ui.edit

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.lib_base.ext.lastClickTime
import com.seldeno.lib_base.ext.showLoading
import app.util.AppLogger

class CountStartClickListener(private val activity: PicsEditSingleActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        val curClickTime: Long = System.currentTimeMillis()
        AppLogger.debug("ViewExt", "setOnLongTimeClickListener diff time = " + (curClickTime - lastClickTime))
        if (curClickTime - lastClickTime > 2 * 1000) {
            activity.apply {
                val connectivityManager=applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)as ConnectivityManager
                val networkInfo=connectivityManager.activeNetworkInfo
                // A null activeNetworkInfo means there is no active network, so null and
                // unavailable both take the toast branch and no ad check starts.
                if(networkInfo==null||!networkInfo.isAvailable){
                    Toast.makeText(applicationContext,"当前网络状态不佳，请检查网络设置",Toast.LENGTH_LONG).show()
                }else{
                    activity.showLoading("加载中...")
                    viewModel().checkRewardAd("ocr_smjs")
                }
                UmengEventTracker.sendEvent("ocr_smjs_txyhy_ksjs_click")
            }


            lastClickTime = curClickTime
        } else {
            AppLogger.w("ViewExt", "点击过快，请稍等")
        }
    }
}
