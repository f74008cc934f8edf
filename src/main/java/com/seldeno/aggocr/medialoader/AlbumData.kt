/*
 * One media album that can be parceled: its four constructor values are written in a fixed order,
 * and the Parcel constructor reads them back in the same order. On construction, the display name
 * goes through setName. setName stores it as mName and replaces any name containing "camera" with
 * a fixed Chinese label. It then assigns a numeric category by matching keywords in priority
 * order; the first match wins, and a name matching nothing gets 12.
 */
package com.seldeno.aggocr.medialoader

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.Locale

/**
 * 单个相册的信息
 */
class AlbumData(val albumId: String?, val coverUri: Uri?, val displayName: String?, val count: Long) : Parcelable {
    /**
     * Stays null when the display name is null or empty, and category then stays null too.
     */
    var mName: String? = null
    var category: Int? = null
    override fun toString(): String {
        return "AlbumData{" +
                "mId='" + albumId + '\'' +
                ", mCoverPath='" + coverUri + '\'' +
                ", mDisplayName='" + displayName + '\'' +
                ", mCount=" + count +
                '}'
    }

    init {
        setName(displayName)
    }

    /**
     * Must read in exactly the order writeToParcel writes; changing one side without the other
     * breaks unparceling.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readParcelable<Uri>(Uri::class.java.classLoader),
        source.readString(),
        source.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(albumId)
        writeParcelable(coverUri, 0)
        writeString(displayName)
        writeLong(count)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumData> = object : Parcelable.Creator<AlbumData> {
            override fun createFromParcel(source: Parcel): AlbumData = AlbumData(source)
            override fun newArray(size: Int): Array<AlbumData?> = arrayOfNulls(size)
        }
    }


    fun setName(name: String?) {
        if (TextUtils.isEmpty(name)) {
            return
        }
        mName = name
        // The check ignores case: a bucket named "Camera" becomes the fixed label, which then
        // matches category 2 below.
        if (mName!!.lowercase(Locale.getDefault()).contains("camera".lowercase(Locale.getDefault()))) {
            mName = "相机照片"
        }
        if (mName!!.contains("全部图片")) {
            category = 1
            return
        }
        // This check is case-sensitive, unlike the lowercase checks: "Allegro" lands in category
        // 1, while "all" does not.
        if (mName!!.contains("All")) {
            category = 1
            return
        }
        if (mName!!.contains("相机照片")) {
            category = 2
            return
        }
        if (mName!!.contains("最近图片")) {
            category = 3
            return
        }
        if (mName!!.contains("收藏")) {
            category = 4
            return
        }
        if (mName!!.contains("个人图片")) {
            category = 5
            return
        }
        if (mName!!.contains("微信") || mName!!.lowercase(Locale.getDefault())
                .contains("weixin") || mName!!.lowercase(
                Locale.getDefault()
            ).contains("wechat")
        ) {
            category = 6
            return
        }
        if (mName!!.contains("淘宝") || mName!!.lowercase(Locale.getDefault())
                .contains("taobao")
        ) {
            category = 7
            return
        }
        // Matches "qq" in any case, e.g. "QQImages" gives 8, but only after every earlier keyword
        // has failed to match.
        if (mName!!.lowercase(Locale.getDefault()).contains("qq")) {
            category = 8
            return
        }
        if (mName!!.lowercase(Locale.getDefault())
                .contains("截图") || mName!!.lowercase(Locale.getDefault()).contains("screenshot")
        ) {
            category = 9
            return
        }
        if (mName!!.contains("壁纸")) {
            category = 10
            return
        }
        if (mName!!.contains("com.eldatix.aasmds")) {
            category = 11
            return
        }
        // Fallback for any non-empty name that matches none of the keywords above.
        category = 12
    }
}
