package com.seldeno.aggocr.ui.edit

import android.view.View
import com.seldeno.lib_base.base.BaseViewModel

class PicsEditViewModel : BaseViewModel() {
    override fun loadData() {
    }

    fun onClick(view: View) {
    }
}
