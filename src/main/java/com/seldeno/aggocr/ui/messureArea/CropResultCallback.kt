/*
 * One callback object serves two activities: it handles the media-selector result for
 * MessureAreaCameraAc and passes crop point changes to MessureAreaCutAc. Each caller must
 * therefore pass the matching activity, or the cast throws.
 */
package com.seldeno.aggocr.ui.messureArea

import android.app.Activity
import android.graphics.Point
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.lib_base.base.BaseVMBActivity
import me.pqpo.smartcropperlib.view.CropImageView

class CropResultCallback(private val activity: BaseVMBActivity<*, *>) : CropImageView.OnPointChangeListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        with(activity as MessureAreaCameraAc) {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Only RESULT_OK with a non-empty key_result list is acted on. The first
                    // item's path goes to toNext and any further items are ignored.
                    result.data?.getParcelableArrayListExtra<GalleryItemData>("key_result")?.let {
                        if (it.size > 0) {
                            val path = it[0].path
                            toNext(path, 2)
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Keeps the activity's cropPoints in step with each point move on the crop view.
     */
    override fun onPointChange(p: Array<Point>) {
        (activity as MessureAreaCutAc).cropPoints = p
    }
}
