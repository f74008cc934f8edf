package com.seldeno.aggocr.ui.camera

import com.seldeno.lib_base.base.BaseViewModel

class CameraViewModel : BaseViewModel() {
    override fun loadData() {
    }
}
