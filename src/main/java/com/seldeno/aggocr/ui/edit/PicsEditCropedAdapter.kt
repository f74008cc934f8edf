/*
 * Binds each PicEditData to a row that shows either a corner-point crop editor over the original
 * bitmap or the filtered result, depending on viewMode. Callers set one-shot fields (cropPending,
 * pendingRotate) or call switchCropMode, then rebind; convert applies and clears them so later
 * rebinds do not repeat them.
 */
package com.seldeno.aggocr.ui.edit

import android.graphics.Point
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.seldeno.aggcv.BitmapUtil
import com.seldeno.lib_base.BaseApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldatix.aasmds.R
import app.util.AppLogger
import me.pqpo.smartcropperlib.view.CropImageView

class PicsEditCropedAdapter : BaseQuickAdapter<PicEditData, BaseViewHolder>(R.layout.item_pics_edit_croped, null) {

    val itemWidth = BaseApp.getContext().resources.displayMetrics.widthPixels
    /**
     * 50dp in pixels, e.g. 100 at a density of 2.0.
     */
    val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, BaseApp.getContext().resources.displayMetrics).toInt()
    val TAG = PicsEditCropedAdapter::class.java.name
        /**
         * convert shows the crop editor when this is 2 and the filtered image otherwise; rows
         * change only after a rebind.
         */
        var viewMode = 0

    override fun convert(holder: BaseViewHolder, item: PicEditData) {
        AppLogger.logWithTag(TAG, "item id = ${item.id} rotate = ${item.rotate}  filterId = ${item.filterId }")
        val ivOrigin = holder.getView<CropImageView>(R.id.iv_oringin)
        val ivResult = holder.getView<ImageView>(R.id.iv_croped)
        ivOrigin.setImageBitmap(item.originBitmap)

        AppLogger.logWithTag(TAG, "item.pointList = ${item.pointList}")
        val pointList = item.pointList

        // An empty point list falls back to a full-image crop; setCropPoints errors are printed
        // and binding continues.
        if (pointList.size != 0) {
            try {
                ivOrigin.setCropPoints(pointList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ivOrigin.setFullImgCrop()
        }

        // Runs after the points above so a pending reset overrides them; the new corners are
        // copied back into the item.
        if (item.cropPending) {
            ivOrigin.setFullImgCrop()
            val cropPoints = ivOrigin.cropPoints
            item.pointList = cropPoints
            item.cropPending = false
        }


        // 同步拖动后的角点
        ivOrigin.setOnPointChangeListener { points -> item.pointList = points }
        ivResult.setImageBitmap(item.filteredBitmap)

        /**
         * 查看原图/裁剪图 切换，
         * 效果图：滤镜效果
         */
        if (viewMode == 2) {
            ivOrigin.visibility = View.VISIBLE
            ivResult.visibility = View.GONE
        } else {
            ivOrigin.visibility = View.GONE
            ivResult.visibility = View.VISIBLE
        }


        // Only ±90 rotates: negative turns left, positive right; other values are neither applied
        // nor cleared.
        if (item.pendingRotate == 90 || item.pendingRotate == -90) {

            if (item.pendingRotate < 0) {
                ivOrigin.rotateLeft(PicEditRotateLeftListener(item))
            } else {
                ivOrigin.rotateRight(PicEditRotateRightListener(item))
            }

            // Cleared so rebinding the row does not rotate again.
            item.pendingRotate = 0
        }
    }

    fun switchCropMode(pos: Int, isOpenCrop: Boolean) {
        val picEditData = data[pos]
        if (isOpenCrop) {
            // Requires originBitmap to be loaded; the !! throws otherwise.
            val cropToPoints: Array<Point> = BitmapUtil.instance.cropToPoints(picEditData.originBitmap!!)
            picEditData.pointList = cropToPoints
            for (point in data[pos].pointList) {
                AppLogger.log("""switchCropMode = ${point}""")
            }

        } else {
            // Only marks the item; the next convert resets it to a full-image crop.
            data[pos].cropPending = true
        }
        notifyItemChanged(pos)
    }
}
