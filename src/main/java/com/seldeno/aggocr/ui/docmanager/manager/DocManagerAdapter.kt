/*
 * Binds each DocItem to a row of the document list, showing the first page as a rounded thumbnail,
 * plus the title, creation time, page count, checked state and a type label. Selection is held in
 * two places: each item's checked flag and the adapter's own checkedCount. toggleChecked changes
 * one row and moves the count by one, and clearChecks resets every row and sets the count to zero.
 */
package com.seldeno.aggocr.ui.docmanager.manager

import android.util.TypedValue
import image.util.RoundedCornersTransform
import com.seldeno.aggocr.databinding.ItemDocManagerBinding
import com.seldeno.aggocr.ui.docmanager.manager.data.DocItem
import com.seldeno.lib_base.BaseApp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldatix.aasmds.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Adapter for the document list
 */
class DocManagerAdapter :
    BaseQuickAdapter<DocItem, BaseDataBindingHolder<ItemDocManagerBinding>>(R.layout.item_doc_manager) {

    /**
     * Checked count
     *
     */
    var checkedCount = 0

    init {
        // Taps on fl_check go to the item-child click listener, not the row click listener.
        addChildClickViewIds(R.id.fl_check)
    }

    /**
     * Binds a document item to its row
     *
     * @param holder
     * @param item
     */
    override fun convert(holder: BaseDataBindingHolder<ItemDocManagerBinding>, item: DocItem) {
        // The binding may be null, so every row update is skipped in that case.
        val binding = holder.dataBinding

        val doc = item
        // Only the first picture is used; with no pictures this is null and no thumbnail request
        // is made.
        val pics = doc.docWithPics.pics.getOrNull(0)
        binding?.apply {

            // Thumbnail of the first page
            pics?.also {
                // Converts 6 dp to pixels, truncated by toInt; at density 3.0 this is 18 px.
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    BaseApp.instance.resources.displayMetrics
                ).toInt()
                val request = Glide.with(context).load(it.cropedFilterPath)
                    .placeholder(com.seldeno.lib_base.R.drawable.ic_default_img)
                    .centerCrop()
                    .transform(RoundedCornersTransform(radius))
                val cacheStrategy: DiskCacheStrategy? = DiskCacheStrategy.RESOURCE
                cacheStrategy?.let { strategy -> request.diskCacheStrategy(strategy) }
                // A set picSignature becomes part of the cache key, so a new signature reloads the
                // same path instead of reusing the cached image.
                it.picSignature?.let { signature -> request.signature(ObjectKey(signature)) }
                request.into(ivDocImg)
            }

            doc.docWithPics.doc.title.also {
                tvTitle.text = it
            }

            doc.docWithPics.doc.createTime.also {
                // createTime is read as epoch milliseconds and formatted with the default time
                // zone.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it))
                    .also { tvTime.text = it }
            }

            doc.docWithPics.pics.size.also {
                tvCount.text = "$it"
            }

            checkBox.isChecked = doc.checked
            doc.docWithPics.doc.type.also {
                // Types 0 to 3 get their own labels; any other value falls back to the type-0
                // label.
                val text = when (it) {
                    0 -> "文档扫描"
                    1 -> "文字识别"
                    2 -> "钢筋扫描"
                    3 -> "面积测量"
                    else -> "文档扫描"
                }
                tvType.text = text
            }


        }

    }

    fun toggleChecked(position: Int) {
        // The position must be a valid index into data.
        data[position].let {
            it.also {
                // The count goes up on check and down on uncheck, but never below zero;
                // notifyItemChanged then rebinds only this row.
                it.checked = !it.checked
                if (it.checked) {
                    checkedCount++
                } else {
                    if (checkedCount > 0) {
                        checkedCount--
                    }
                }
                notifyItemChanged(position)

            }
        }
    }

    /**
     * Unchecks every item, zeroes the count and rebinds all rows.
     */
    fun clearChecks() {
        data.forEach {
            it.checked = false
        }

        checkedCount = 0
        notifyDataSetChanged()
    }


}
