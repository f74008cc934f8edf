/*
 * Dismiss listener that acts only the first time the tutorial dialog closes: it stores
 * KEY_TUTORIAL_SHOWN as true and then calls the activity's onTutorialFirstDismissed.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.content.DialogInterface
import com.seldeno.aggocr.AppConst
import com.seldeno.lib_base.utils.SpUtils

 class  TutorialDismissListener(private val activity: MessureHeightAc):DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface?) {
        if (!SpUtils.getBoolean(AppConst.KEY_TUTORIAL_SHOWN, false)) {
            // 保存SharedPreferences值，表示已弹出过教程dialog
            SpUtils.putBoolean(AppConst.KEY_TUTORIAL_SHOWN, true)
            activity.onTutorialFirstDismissed()
        }
    }
}
