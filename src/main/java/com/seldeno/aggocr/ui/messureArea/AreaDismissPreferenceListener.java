/*
 * On the first dismiss of the dialog it sets KEY_AREA_DIALOG_SHOWN to true. Later dismisses find
 * the flag already set and write nothing.
 */
package com.seldeno.aggocr.ui.messureArea;

import android.content.DialogInterface;

import com.seldeno.aggocr.AppConst;
import com.seldeno.lib_base.utils.SpUtils;

public final class AreaDismissPreferenceListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!SpUtils.getBoolean(AppConst.KEY_AREA_DIALOG_SHOWN, false)) {
            SpUtils.putBoolean(AppConst.KEY_AREA_DIALOG_SHOWN, true);
        }
    }
}
