/*
 * Confirm handler for deleting the current page. It deletes at currentIndex through the view
 * model, finishes the activity once no pages remain, adjusts currentIndex and redraws with
 * refreshPics.
 */
package com.seldeno.aggocr.ui.edit

import com.seldeno.aggocr.widget.dialog.ConfirmDialog

class DeleteConfirmListener(private val activity: PicsEditActivity):ConfirmDialog.ConfirmListener{
    override fun onCancel() {

    }

    override fun onConfirm() {
        val position = activity.currentIndex
        activity.viewModel().deletePic(position)
        val value = activity.viewModel().pages.value
        if (value != null && value.size == 0) {
            activity.finish()
        }

        // step back when the last page was removed
        if(activity.currentIndex == activity.picsAdapter.data.lastIndex){
            --activity.currentIndex
        }
        activity.refreshPics()
    }
}
