/*
 * Handles a dialog button click: action 0 only dismisses, while any other value first runs
 * onConfirm, if set, then dismisses.
 */
package app.unlock

import android.view.View

class DialogClickListener(
    val dialog: UnlockDialog,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else ->{
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
        }
    }
}
