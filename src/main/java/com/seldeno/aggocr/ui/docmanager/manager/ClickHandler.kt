/*
 * Routes one click to one of six actions picked by index, each casting target to the type that
 * action needs. Index 0 toggles select-all in DocManagerFragment, 1 pages the text ViewPager back,
 * 2 crops the full image, 3 asks before deleting from MainActivity, 4 closes WebActivity, and any
 * other value presses back. A target of the wrong type for its index throws ClassCastException on
 * click.
 */
package com.seldeno.aggocr.ui.docmanager.manager

import android.app.Activity
import android.view.View

import com.seldeno.aggocr.databinding.ActivityDocManagerTextBinding
import com.seldeno.aggocr.databinding.ActivityPicsEditSingleBinding
import com.seldeno.aggocr.ui.main.DeleteConfirmListener
import com.seldeno.aggocr.ui.main.MainActivity
import com.seldeno.aggocr.ui.web.WebActivity
import com.seldeno.aggocr.widget.dialog.ConfirmDialog

/**
 * Click listener shared by several screens; [index] selects the action and [target] is what it acts on.
 */
class ClickHandler(val index: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // Select all items, or clear the selection when all are already selected
            0 -> {
                (target as DocManagerFragment).run {
                    // All counts as selected when the item count equals checkCount; with 5 items
                    // and checkCount 3, every item gets checked and the count becomes 5. A null
                    // checkCount never matches, so all get checked.
                    val isChecked = adapter.data.size == viewModel.checkCount.value
                    if (isChecked) {
                        adapter.clearChecks()
                    } else {
                        adapter.data.map {
                            it.checked = true
                        }
                        // The flags were set directly rather than through toggleChecked, so the
                        // count is set here to match.
                        adapter.checkedCount = adapter.data.size
                        // Full refresh so every visible row redraws its check box.
                        adapter.notifyDataSetChanged()
                    }
                    // Runs after either branch, so the view model takes whatever count the adapter
                    // now holds.
                    viewModel.checkCount.value = adapter.checkedCount
                }
            }

            1 -> {
                (target as ActivityDocManagerTextBinding).viewPager.let {
                    // Does nothing on the first page; otherwise it scrolls back one page with
                    // animation.
                    if (it.currentItem > 0) it.setCurrentItem(it.currentItem - 1, true)
                }
            }

            2 -> {
                (target as ActivityPicsEditSingleBinding).cropImageView.setFullImgCrop()
            }

            3 -> {
                val activity = target as MainActivity
                // Deletion only happens through DeleteConfirmListener once the user confirms.
                ConfirmDialog(activity).apply {
                    message = "删除后无法恢复，确认删除所选文件吗?"
                    setOnConfirmListener(DeleteConfirmListener(activity))
                }.show()
            }

            4 -> {
                (target as WebActivity).finish()
            }

            else -> {
                (target as Activity).onBackPressed()
            }
        }
    }
}
