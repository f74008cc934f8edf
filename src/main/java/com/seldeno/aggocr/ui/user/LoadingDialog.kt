package com.seldeno.aggocr.ui.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.eldatix.aasmds.R

/**
 * The login's waiting dialog: shows the loading look, and a moment after hideLoading it closes and
 * tells [onConfirm].
 */
class LoadingDialog(context: Context) : dialog.LoadingDialog(context) {
    var onConfirm: (() -> Unit)? = null

    fun showLoadingImage() {
        loadingText?.text = context.getString(R.string.loading)
    }

    fun hideLoading() {
        // The runnable runs on the main thread whoever calls hideLoading. The dialog stays up for
        // 1000 ms, and onConfirm runs after the dismiss.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
            onConfirm?.invoke()
        }, 1000L)
    }
}
