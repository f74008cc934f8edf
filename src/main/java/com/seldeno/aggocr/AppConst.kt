package com.seldeno.aggocr

import com.seldeno.lib_base.BaseApp
import java.io.File

/**
 * Keys of the app's settings, and the app's working folders (made when asked for).
 */
object AppConst {
    const val COMMON_SWITCH_TIME_KEY = "key_common_switch_time"
    const val KEY_USER_DATA = "key_user_data"
    const val KEY_AREA_DIALOG_SHOWN = "key_area_dialog_shown"
    const val KEY_TUTORIAL_SHOWN = "key_tutorial_shown"
    const val KEY_HEIGHT = "key_height"
    const val KEY_USER_HEIGHT = "key_user_height"

    /** The app's own folder [name] under its external (or else internal) files folder. */
    private fun dir(name: String): String {
        // Uses filesDir when getExternalFilesDir returns null. The path is returned whether or not
        // mkdirs creates anything.
        val context = BaseApp.getContext()
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, name)
        dir.mkdirs()
        return dir.path
    }

    val imageDir: Lazy<String>
        get() = lazyOf(dir("image") + File.separator)
    val mCompressCropDirPath: Lazy<String>
        get() = lazyOf(dir("compress"))
    val mCropPicDirPath: Lazy<String>
        get() = lazyOf(dir("crop"))
    /**
     * Ends with a separator and pdfDir does not: tempDir + "a.jpg" works, but pdfDir needs
     * File(pdfDir, name).
     */
    val tempDir: String
        get() = dir("temp") + File.separator
    val pdfDir: String
        get() = dir("pdf")
}
