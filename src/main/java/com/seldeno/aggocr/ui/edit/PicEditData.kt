/*
 * Holds one page's edit state: image paths, database record, corner points, rotation, filter id
 * and text, plus in-memory bitmaps and one-shot flags that PicsEditCropedAdapter consumes while
 * binding. isChanged compares this state with the snapshot in previous. Only constructor
 * properties pass through a Parcel, written by writeToParcel and read back in the same order by
 * PicEditDataCreator, so bitmaps, pending flags and previous return at their defaults.
 */
package com.seldeno.aggocr.ui.edit

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics
import app.util.AppLogger
import java.util.Arrays

data class PicEditData(
    val id: Int, val originPicPath: String, // 原图路径
    val cropedPicPath: String,  //裁剪后的路径
    val cropedFilterPicPath: String,  //裁剪后的路径
    var cropedFilterPicPathTemp: String,  //裁剪后的路径
    val docPics: DocPics,  //数据库对象
    var pointList: Array<Point>, //原图上四个角的点
    var rotate: Int, //结果相对原图的旋转角度
    var filterId: Int, //滤镜id
    var textContent: String?) : Parcelable {

    var cropPending = false //是否待裁剪
    var pendingRotate = 0 // 待旋转 角度

    var originBitmap: Bitmap? = null //原图
    var cropedBitmap: Bitmap? = null //裁剪后的图片
    var filteredBitmap: Bitmap? = null //滤镜后的图片

    /**
     * Creates a page with an empty temporary filter path, rotate 0 and filterId set to
     * DocPics.ID_ORIGIN.
     */
    constructor(id: Int,
        originPath: String,
        fullImgCropPath: String,
        filterPath: String,
        docPics: DocPics,
        points: Array<Point>,
        content: String?) : this(id, originPath, fullImgCropPath, filterPath, "", docPics, points, 0, DocPics.ID_ORIGIN, content)

    var previous: PicEditData? = null // 上一次编辑的

    /**
     * True only when previous is set and differs in filterId, either bitmap or the corner points;
     * bitmaps use !=, which for Bitmap means the same instance, and points are compared element by
     * element.
     */
    fun isChanged(): Boolean {
        var isChange = false
        previous?.let {p ->
            if (p.filterId != filterId ||
                p.filteredBitmap != filteredBitmap ||
                !Arrays.equals(p.pointList, pointList) ||
                p.cropedBitmap != cropedBitmap
            ) {
                isChange = true
            }

            // Inside apply, this is previous, so this@PicEditData is needed to log the current
            // page's id.
            p.apply {
                val message = "PicEditData id = " + this@PicEditData.id + " isChange " + isChange
                AppLogger.log(message)
            }
        }

        return isChange
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is a contract with createFromParcel; any added or moved field must change on
     * both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(originPicPath)
        out.writeString(cropedPicPath)
        out.writeString(cropedFilterPicPath)
        out.writeString(cropedFilterPicPathTemp)
        docPics.writeToParcel(out, flags)
        // Written as a length followed by each Point, e.g. four corners give the int 4 and then
        // four Parcelables.
        val len = pointList.size
        out.writeInt(len)
        for (i in 0 until len) {
            out.writeParcelable(pointList[i], flags)
        }
        out.writeInt(rotate)
        out.writeInt(filterId)
        out.writeString(textContent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PicEditData> = PicEditDataCreator()
    }

    class PicEditDataCreator : Parcelable.Creator<PicEditData> {
        /**
         * Values are read in write order and passed to the constructor by position.
         */
        override fun createFromParcel(parcel: Parcel): PicEditData {
            val picId: Int = parcel.readInt()
            // The !! makes each path required: a null string here throws, while textContent may be
            // null.
            val originPicPath: String = parcel.readString()!!
            val cropPicPath: String = parcel.readString()!!

            val cropFilterPicPath: String = parcel.readString()!!
            val filterPicPathTemp: String = parcel.readString()!!
            val docPics = DocPics.CREATOR.createFromParcel(parcel)
            val arraySize: Int = parcel.readInt()
            val pointList: Array<Point> = Array(arraySize) { i ->
                    parcel.readParcelable<Point>(PicEditData::class.java.classLoader)!!
            }
            val rotate: Int = parcel.readInt()
            val filterId: Int = parcel.readInt()
            val textContent: String? = parcel.readString()
            return PicEditData(picId, originPicPath, cropPicPath, cropFilterPicPath, filterPicPathTemp, docPics,
                pointList, rotate, filterId, textContent)
        }

        override fun newArray(size: Int): Array<PicEditData?> {
            return arrayOfNulls(size)
        }
    }
}
