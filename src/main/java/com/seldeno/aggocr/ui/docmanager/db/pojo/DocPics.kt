/*
 * Describes one picture of a document, kept as a Room row in the doc_pics table and passed between
 * Android components as a Parcelable. A picture links to its document through docId and is ordered
 * by position; it holds original, cropped and filtered file paths, crop points as JSON, a rotation
 * and a filter ID from the companion constants. writeToParcel and DocPicsCreator must use the same
 * field order, because a parcel is read back by position.
 */
package com.seldeno.aggocr.ui.docmanager.db.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlin.random.Random

/**
 * 文本关联的图片
 */
@Entity(
    tableName = "doc_pics"
)
/**
 * Room fills id on insert when autoGenerate applies; picSignature is ignored by Room and never
 * parcelled, so each new instance, including one rebuilt from a parcel, gets a fresh
 * current-millis value plus a random suffix of 0 to 19.
 */
data class DocPics(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "docId") var docId: Int,//关联doc id
    @ColumnInfo(name = "origin_path") val originPath: String,
    @ColumnInfo(name = "croped_path") val cropedPath: String,//裁剪后的图片地址
    @ColumnInfo(name = "croped_filter_path") var cropedFilterPath: String,//裁剪后的滤镜图片地址
    @ColumnInfo(name = "text_content") var textContent: String?,//图片关联的文本内容
    @ColumnInfo(name = "position") var position: Int,//图片在当前文档中的位置
    @ColumnInfo(name = "create_time") val createTime: Long,
    @ColumnInfo(name = "points_json") var pointsJson: String = "",//坐标点组合的json字符串
    @ColumnInfo(name = "rotate") var rotate: Int = 0,//裁剪后的图片旋转角度
    @ColumnInfo(name = "filter_id") var filterId: Int = ID_ORIGIN,//当前图片的滤镜ID,默认原图片ID
    ) : Parcelable {

    /**
     * 标识每个需要图片刷新的签名
     */
    @Ignore
    var picSignature: String = "${System.currentTimeMillis()}_${Random.nextInt(20)}"

    /**
     * Filter IDs stored in filterId: original 0, enhance 1, black and white 2.
     */
    companion object {
        // 原图ID
        val ID_ORIGIN = 0

        //变亮滤镜
        val ID_ENHANCE = 1

        val ID_BLACK_WHITE = 2 //黑白滤镜

        /**
         * JvmField exposes CREATOR as the static field that Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DocPics> = DocPicsCreator()
    }

    class DocPicsCreator : Parcelable.Creator<DocPics> {
        /**
         * Arguments are read in the exact order writeToParcel writes them; only textContent is
         * read without a non-null assertion, because it is the only nullable column.
         */
        override fun createFromParcel(source: Parcel) = with(source) {
            DocPics(
                readInt(), readInt(), readString()!!, readString()!!, readString()!!,
                readString(), readInt(), readLong(), readString()!!, readInt(), readInt()
            )
        }

        override fun newArray(size: Int): Array<DocPics?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(id)
        writeInt(docId)
        writeString(originPath)
        writeString(cropedPath)
        writeString(cropedFilterPath)
        writeString(textContent)
        writeInt(position)
        writeLong(createTime)
        writeString(pointsJson)
        writeInt(rotate)
        writeInt(filterId)
    }

    /**
     * Compares the eleven persisted fields one by one and leaves out picSignature, so two copies
     * with different signatures are still equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is DocPics -> {
                if (id != other.id) false
                else if (docId != other.docId) false
                else if (originPath != other.originPath) false
                else if (cropedPath != other.cropedPath) false
                else if (cropedFilterPath != other.cropedFilterPath) false
                else if (textContent != other.textContent) false
                else if (position != other.position) false
                else if (createTime != other.createTime) false
                else if (pointsJson != other.pointsJson) false
                else if (rotate != other.rotate) false
                else if (filterId != other.filterId) false
                else true
            }
            else -> false
        }
    }

    /**
     * Hash of the same eleven fields, folded with the usual multiplier 31, so it agrees with
     * equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + docId
        result = 31 * result + originPath.hashCode()
        result = 31 * result + cropedPath.hashCode()
        result = 31 * result + cropedFilterPath.hashCode()
        result = 31 * result + (textContent?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + createTime.hashCode()
        result = 31 * result + pointsJson.hashCode()
        result = 31 * result + rotate
        result = 31 * result + filterId
        return result
    }

    override fun toString(): String {
        return "DocPics(id=$id, docId=$docId, originPath=$originPath, cropedPath=$cropedPath, cropedFilterPath=$cropedFilterPath, textContent=$textContent, position=$position, createTime=$createTime, pointsJson=$pointsJson, rotate=$rotate, filterId=$filterId)"
    }


}
