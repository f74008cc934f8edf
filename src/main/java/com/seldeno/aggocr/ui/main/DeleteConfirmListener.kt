package com.seldeno.aggocr.ui.main

import com.seldeno.aggocr.widget.dialog.ConfirmDialog

/**
 * The Docs tab's delete question: confirm deletes the checked documents and leaves select mode.
 */
class DeleteConfirmListener(private val activity: MainActivity) : ConfirmDialog.ConfirmListener {
    override fun onCancel() {
    }

    override fun onConfirm() {
        activity.docManagerFragment.deleteChecked()
        // A count of 0 hides the delete bar and brings the bottom bar back.
        activity.showCheckMode(0)
    }
}
