/*
 * Invoking this function object sends a click event each time, then a user event through
 * sendEventOnce.
 */
package com.seldeno.aggocr.ext

import com.seldeno.aggocr.util.UmengEventTracker

/**
 * 拍摄/相机权限弹窗「暂不允许」埋点。
 */
internal object CameraPermissionCancelAction : () -> Unit {
    override fun invoke() {
        UmengEventTracker.sendEvent("ocr_sqauth_xiangji_gn_no_click")
        UmengEventTracker.sendEventOnce("ocr_auth_xiangji_gn_no_user")
    }
}
