/*
 * Rotate button for the single-picture editor. It passes the crop view a listener that writes the
 * rotated result into the view model's currentData.
 */
package com.seldeno.aggocr.ui.edit

import android.view.View
import com.seldeno.aggocr.databinding.ActivityPicsEditSingleBinding

class RotateButtonListener(private val binding:ActivityPicsEditSingleBinding,private val activity: PicsEditSingleActivity,val type:Int) :View.OnClickListener {
    override fun onClick(v: View) {
        // 0: rotate left, otherwise rotate right
        when (type) {
            0 -> {
                binding.cropImageView.rotateLeft(SingleRotateLeftListener(activity))
            }
            else -> {
                binding.cropImageView.rotateRight(SingleRotateRightListener(activity))
            }
        }

    }
}
