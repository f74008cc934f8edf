/*
 * Copies recognized text into the editor's pages. Each DocPics writes its textContent to the page
 * at position - 1, so position 1 fills index 0. Type 0 stops there, and other types then finish or
 * insert pictures depending on the activity's action.
 */
package com.seldeno.aggocr.ui.edit

import androidx.lifecycle.Observer
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics

class PicsEditObserver(val activity: PicsEditActivity, val type: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        // The cast throws unless the value is an ArrayList. Non-DocPics items are skipped, and
        // pages.value must be non-null once a DocPics arrives.
        val list = t as ArrayList<*>
        when (type) {
            0 -> {
                if (list.size > 0) {
                    list.forEach {
                        if (it is DocPics) {
                            activity.viewModel().pages.value!![it.position - 1].textContent = it.textContent
                        }
                    }

                }
            }
            else -> {
                if (list.size > 0) {
                    list.forEach {
                        if (it is DocPics) {
                            activity.viewModel().pages.value!![it.position - 1].textContent = it.textContent
                        }
                    }
                }
                // Any other action does nothing after the copy.
                if (activity.action == "action_provider_txt") {
                    activity.viewModel().goFinish(1)
                } else if (activity.action == "action_add_pics_txt") {
                    activity.viewModel().insertDocPics()
                }

            }
        }
    }
}
