/*
 * Handles the document list's taps, long presses and check-area taps for DocManagerFragment,
 * working on that fragment's adapter, binding and viewModel. A tap reloads the feed ad if it is
 * hidden, then opens a screen chosen by the document's type. A long press toggles the row's check.
 * It then writes the new count to viewModel.checkCount and posts it on LiveEventBus, so other
 * listeners learn about the selection.
 */
package com.seldeno.aggocr.ui.docmanager.manager

import android.content.Intent
import android.view.View

import com.seldeno.aggocr.ui.docmanager.manager.detail.DocCountDetailActivity
import com.seldeno.aggocr.ui.docmanager.manager.detail.DocManagerDetailActivity
import com.seldeno.aggocr.ui.messureArea.AreaResultAc
import com.seldeno.aggocr.util.AdFeedUtil
import com.seldeno.lib_base.ext.collectOn
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

class DocManagerItemListener(val fragment: DocManagerFragment) : OnItemClickListener,
    OnItemLongClickListener, OnItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.run {
            // Hidden means GONE or INVISIBLE; in either case adLoadPending is set before the load
            // starts, and the load is collected against the fragment.
            val isVisible = binding.adView.visibility == View.VISIBLE
            // Load the feed ad again while it is not shown
            if (!isVisible) {
                adLoadPending = true
                AdFeedUtil.loadFeedCacheAd("ocr_wdgl_news_top_code").collectOn(fragment)
            }
            // position indexes adapter.data directly, so it must be in range.
            val data = this.adapter.data[position]
            val doc = data.docWithPics.doc
            val intentData = data.docWithPics
            // Type 2 opens DocCountDetailActivity under "key_doc_id", type 3 opens AreaResultAc
            // under "KEY_ID", and any other type falls to DocManagerDetailActivity.start. The
            // returns keep a type-2 or type-3 tap from also opening the default screen.
            if (doc.type == 2) {
                val context = requireContext()
                val intent = Intent(context, DocCountDetailActivity::class.java)
                intent.putExtra("key_doc_id", intentData.doc.id)
                intent.putExtra("key_action", "action_edit")
                context.startActivity(intent)
                return
            }
            if (doc.type == 3) {
                val context = requireContext()
                val intent = Intent(context, AreaResultAc::class.java)
                intent.putExtra("KEY_ID", intentData.doc.id)
                intent.putExtra("key_action", "action_edit")
                context.startActivity(intent)
                return
            }
            DocManagerDetailActivity.start(
                requireContext(), intentData.doc.id, "action_edit"
            )
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        fragment.run {
            // The toggle runs first so the checkedCount read below already includes this row.
            this.adapter.toggleChecked(position)
            viewModel.loading.value = true
            viewModel.checkCount.value = this.adapter.checkedCount
            // The count is posted under this key, so subscribers get the same number that was
            // written to checkCount.
            LiveEventBus.get("event_doc_manager_check_mode", Int::class.java)
                .post(this.adapter.checkedCount)
        }
        // Returning true consumes the long press, so it is not also handled as a normal tap.
        return true
    }

    /** A tap on a row's check area toggles that row as a long press does. */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onItemLongClick(adapter, view, position)
    }
}
