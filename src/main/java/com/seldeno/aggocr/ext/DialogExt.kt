/*
 * Builds non-cancelable PermissionDialog instances from string resources. They differ only in
 * their content text and in the tracking object called on cancel.
 */
package com.seldeno.aggocr.ext

import androidx.fragment.app.FragmentActivity
import com.seldeno.aggocr.widget.dialog.PermissionDialog
import com.eldatix.aasmds.R

fun cameraPermissionDia(activity: FragmentActivity): PermissionDialog =
    PermissionDialog(activity).apply {
        title = activity.getString(R.string.permission_dia_title)
        content = activity.getString(R.string.camera_permission_content)
        cancelText = activity.getString(R.string.not_permission)
        confirmText = activity.getString(R.string.allow_permission)
        setCancelable(false)
        // The cancel hook is a shared singleton, so every dialog from this function sends the same
        // camera events.
        cancelAction = CameraPermissionCancelAction
    }

fun sdPermissionDia(activity: FragmentActivity): PermissionDialog =
    PermissionDialog(activity).apply {
        title = activity.getString(R.string.permission_dia_title)
        content = activity.getString(R.string.sd_permission_content)
        cancelText = activity.getString(R.string.not_permission)
        confirmText = activity.getString(R.string.allow_permission)
        setCancelable(false)
        // Shares SdPermissionCancelAction, so declining here sends the storage events.
        cancelAction = SdPermissionCancelAction
    }
