/*
 * Shows one document's pages in a grid built from viewModel.picItems, which also holds the
 * selection state. A long press enters check mode. In check mode, taps toggle selection,
 * long-press drags reorder, and the bottom bar switches to share and delete; leaving check mode
 * clears every selection. The pages are reloaded in onResume, each load resets check mode, and an
 * empty result closes the screen. PDF export collects the chosen paths, converts them on the IO
 * dispatcher and offers the file for sharing.
 */
package com.seldeno.aggocr.ui.docmanager.manager.detail

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.splash.ad.AdDisplayHelper
import com.eldatix.aasmds.R
import com.seldeno.aggocr.databinding.ActivityDocManagerDetailBinding
import com.seldeno.aggocr.ui.camera.CameraActivity
import com.seldeno.aggocr.ui.docmanager.manager.shareFile
import com.seldeno.aggocr.ui.docmanager.manager.text.DocManagerTextActivity
import com.seldeno.aggocr.widget.dialog.ConfirmDialog
import com.seldeno.aggocr.widget.dialog.InputDialog
import com.seldeno.lib_base.base.BaseVMBActivity
import com.seldeno.lib_base.ext.setVisibleIf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * The pages of one document: rename, add pictures, reorder by dragging, select pages to delete or to
 * export as a PDF, and its recognised text.
 */
class DocManagerDetailActivity :
    BaseVMBActivity<DocManagerDetailViewModel, ActivityDocManagerDetailBinding>(R.layout.activity_doc_manager_detail) {

    private val adapter = DocDetailPicsAdapter()
    private var docId = 0

    /** Dragging a page moves it; the new order is stored when it is dropped. */
    val dragCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
    ) {
        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            Collections.swap(viewModel.picItems, from.bindingAdapterPosition, to.bindingAdapterPosition)
            Collections.swap(adapter.data, from.bindingAdapterPosition, to.bindingAdapterPosition)
            adapter.notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        // The swipe flags are 0, so no swipe reaches this.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Drags start from a long press only in check mode. Outside check mode the long press goes
        // to the item long-click listener, which enters check mode.
        override fun isLongPressDragEnabled() = adapter.checkMode

        override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(rv, viewHolder)
            // clearView runs when the drag ends, so switchPosition is called once per drop, with
            // the lists already in their new order, rather than on every intermediate move.
            viewModel.switchPosition()
        }
    }

    private val inputDialog by lazy { InputDialog(this).apply { onConfirm = { viewModel.updateDocName(it) } } }

    override fun initView() {
        docId = intent.getIntExtra("key_doc_id", 0)
        mBinding.recyclerView.adapter = adapter
        ItemTouchHelper(dragCallback).attachToRecyclerView(mBinding.recyclerView)
        adapter.setOnItemClickListener { _, _, position -> if (adapter.checkMode) toggle(position) }
        // In normal mode a long press enters check mode and selects the pressed page. Returning
        // true consumes the press in either mode.
        adapter.setOnItemLongClickListener { _, _, position ->
            if (!adapter.checkMode) {
                setCheckMode(true)
                toggle(position)
            }
            true
        }
        viewModel.docWithPics.observe(this) {
            // No pages (or no document) means the last page went, and the document with it.
            if (it == null || it.pics.isEmpty()) {
                finish()
                return@observe
            }
            mBinding.tvTitle.text = it.doc.name
            adapter.setList(viewModel.picItems)
            // Every reload resets check mode, which also clears all selections, so a selection
            // does not survive returning from adding pages.
            setCheckMode(false)
        }
        viewModel.adConfig.observe(this) { it?.let { AdDisplayHelper.show(it, this) } }

        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.editIcon.setOnClickListener {
            inputDialog.text = mBinding.tvTitle.text.toString()
            inputDialog.show()
        }
        mBinding.ivToText.setOnClickListener { DocManagerTextActivity.start(this, docId) }
        mBinding.titleSelectLayout.closeButton.setOnClickListener { setCheckMode(false) }
        mBinding.titleSelectLayout.checkAllText.setOnClickListener {
            // Select-all toggles. If every page is already selected, all are cleared, otherwise
            // all are selected; e.g. 2 of 3 selected becomes 3 of 3.
            val all = viewModel.picItems.all { it.selected }
            viewModel.picItems.forEach { it.selected = !all }
            adapter.notifyDataSetChanged()
            updateCheckCount()
        }
        mBinding.bottomLayout.llAddPic.setOnClickListener {
            val type = viewModel.docWithPics.value?.doc?.type
            // Documents of type 1 add pictures as text pages. Any other type, including a document
            // not loaded yet, uses the scan action.
            CameraActivity.Starter.start(this, docId, if (type == 1) "ACTION_ADD_TEXT" else "ACTION_ADD_DOC")
        }
        // The normal bottom bar exports every page; the check-mode share button exports only the
        // selected ones.
        mBinding.bottomLayout.llShare.setOnClickListener { exportPdf(true) }
        mBinding.checkBottomLayout.shareButton.setOnClickListener { exportPdf(false) }
        mBinding.checkBottomLayout.deleteButton.setOnClickListener {
            // With nothing selected, no confirmation dialog is shown.
            if (viewModel.picItems.none { it.selected }) return@setOnClickListener
            ConfirmDialog(this).apply {
                message = getString(R.string.delete_pics_tip)
                setOnConfirmListener(object : ConfirmDialog.ConfirmListener {
                    override fun onCancel() {}
                    override fun onConfirm() = viewModel.deletePics()
                })
            }.show()
        }
        viewModel.requestAd()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on return, as pictures may have been added meanwhile.
        viewModel.getDocData(docId)
    }

    private fun toggle(position: Int) {
        adapter.getItem(position).selected = !adapter.getItem(position).selected
        adapter.notifyItemChanged(position)
        updateCheckCount()
    }

    private fun setCheckMode(on: Boolean) {
        // Leaving check mode clears the selected flags before the redraw, so no page keeps a stale
        // tick for the next selection.
        if (!on) viewModel.picItems.forEach { it.selected = false }
        adapter.checkMode = on
        adapter.notifyDataSetChanged()
        mBinding.titleSelectLayout.root.setVisibleIf(on)
        mBinding.checkBottomLayout.root.setVisibleIf(on)
        mBinding.bottomLayout.root.setVisibleIf(!on)
        updateCheckCount()
    }

    private fun updateCheckCount() {
        val count = viewModel.picItems.count { it.selected }
        mBinding.titleSelectLayout.checkCountText.text = getString(R.string.doc_manager_check_count, count)
        // The label reads select-none only when every page is selected. With an empty list the
        // count 0 equals the size 0, so it shows select-none too.
        mBinding.titleSelectLayout.checkAllText.setText(
            if (count == viewModel.picItems.size) R.string.select_none else R.string.select_all
        )
    }

    /** The chosen pages (or all) as one PDF named after the document, offered for sharing. */
    private fun exportPdf(selectAll: Boolean) {
        lifecycleScope.launch {
            val paths = viewModel.getSelectDocList(selectAll).first()
            // No paths means nothing to export, so no PDF is made and no message is shown.
            if (paths.isEmpty()) return@launch
            val pdf = viewModel.imageToPdf(paths, mBinding.tvTitle.text.toString()).flowOn(Dispatchers.IO).first()
            // An empty path from imageToPdf is treated as a failed export.
            if (pdf.isEmpty()) {
                Toast.makeText(applicationContext, R.string.export_failed, Toast.LENGTH_SHORT).show()
            } else {
                shareFile(pdf, "application/pdf")
            }
        }
    }

    companion object {
        fun start(context: Context, docId: Int, action: String) {
            context.startActivity(
                Intent(context, DocManagerDetailActivity::class.java).putExtra("key_doc_id", docId)
                    .putExtra("key_action", action)
            )
        }
    }
}
