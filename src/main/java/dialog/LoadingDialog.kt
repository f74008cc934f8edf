/*
 * Shows a loading dialog from the dialog_loading layout with a transparent window background over
 * a screen dimmed to 0.7. Neither a touch outside the dialog nor the back key dismisses it, and
 * loadingText gives callers access to its text view.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.seldeno.lib_base.R

open class LoadingDialog(context: Context) : Dialog(context) {
    /**
     * Null until onCreate runs through show() or create(), so set its text only after one of those
     * calls.
     */
    var loadingText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val win = window
        if (win != null) {
            win.setDimAmount(0.7f)
            win.setBackgroundDrawable(ColorDrawable(0x00000000))
        }
        setContentView(R.layout.dialog_loading)
        loadingText = findViewById<View>(R.id.tv_loading) as TextView?
        setCanceledOnTouchOutside(false)
    }

    override fun onBackPressed() {
        // The back key does not dismiss the loading dialog.
    }
}
