package com.seldeno.aggocr.ui.vip

import android.widget.Toast
import androidx.lifecycle.Observer
import com.seldeno.lib_base.ext.dismissLoading
import q.ActionEvent
import q.ResultEvent

/**
 * kind selects the reaction: 0 shows a login failure toast, 1 expects an ActionEvent, anything
 * else a ResultEvent.
 */
class VipEventObserver(private val kind: Int,
    private val activity: VipPackageActivity
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                Toast.makeText(
                    activity.applicationContext,
                    "登录失败",
                    Toast.LENGTH_LONG
                )
                    .show()
                // Hides the loading indicator shown before the login attempt so it does not stay
                // on screen.
                dismissLoading()
            }

            1 -> {
                // A value of another type here throws ClassCastException.
                val event = o as ActionEvent
                // the compared target is always null, so nothing is done here
                if (null == VipPackageActivity::class.java.canonicalName) {
                }
            }

            else -> {
                val responseEvent = o as ResultEvent
                // the compared target is always null, so nothing is done here
                if (null == VipPackageActivity::class.java.canonicalName) {
                }
            }
        }
    }
}
