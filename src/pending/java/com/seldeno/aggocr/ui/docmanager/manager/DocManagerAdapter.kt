package com.seldeno.aggocr.ui.docmanager.manager

import android.util.TypedValue
import b2.d_2
import image.util.b_2
import com.seldeno.aggocr.databinding.ItemDocManagerBinding
import com.seldeno.aggocr.ui.docmanager.manager.data.DocItem
import com.seldeno.lib_base.BaseApp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R
import i1.f_2
import p1.g_2
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Adapter for the document list
 */
class DocManagerAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_doc_manager) {

    /**
     * Checked count
     *
     */
    var checkedCount = 0

    init {
        addChildClickViewIds(R.id.fl_check)
    }

    /**
     * Binds a document item to its row
     *
     * @param holder
     * @param item
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast assumes the layout is inflated through data binding; the binding may be null,
        // so every row update is skipped in that case.
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemDocManagerBinding?

        val doc = item as DocItem
        // Only the first page is used for the thumbnail; a document with no pages leaves the image
        // view untouched.
        val pics = doc.docWithPics.pics.getOrNull(0)
        binding?.apply {

            // Thumbnail of the first page
            pics?.also {
                // A 6dp corner radius converted to pixels, e.g. 18px at a density of 3.0.
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    BaseApp.instance.resources.displayMetrics
                ).toInt()
                val request = Glide.with(context).load(it.cropedFilterPath)
                    .k(com.seldeno.lib_base.R.drawable.ic_default_img)
                    .q(DownsampleStrategy.c, g_2())
                    .r(b_2(radius), true)
                val cacheStrategy: f_2? = f_2.d
                cacheStrategy?.let { strategy -> request.f(strategy) }
                // The picture signature, when present, becomes part of the cache key so an edited
                // page is not served from an old cached image.
                it.picSignature?.let { signature -> request.o(d_2(signature)) }
                request.into(ivDocImg)
            }

            doc.docWithPics.doc.title.also {
                tvTitle.text = it
            }

            doc.docWithPics.doc.createTime.also {
                // The createTime value is treated as epoch milliseconds.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it))
                    .also { tvTime.text = it }
            }

            doc.docWithPics.pics.size.also {
                tvCount.text = "$it"
            }

            checkBox.isChecked = doc.checked
            doc.docWithPics.doc.type.also {
                // Any type outside 0 to 3 falls back to the same label as type 0.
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
        // The position must be a valid index into data, and every entry must be a DocItem or the
        // cast throws.
        data[position].let {
            (it as DocItem).also {
                it.checked = !it.checked
                if (it.checked) {
                    checkedCount++
                } else {
                    // The count is kept from going below zero if it has drifted from the actual
                    // checked flags.
                    if (checkedCount > 0) {
                        checkedCount--
                    }
                }
                notifyItemChanged(position)

            }
        }
    }

    fun clearChecks() {
        data.forEach {
            val item = it as DocItem
            item.checked = false
        }

        // Resetting to zero matches the loop above, which unchecks every item.
        checkedCount = 0
        notifyDataSetChanged()
    }


}
