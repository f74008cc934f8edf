/*
 * Holds one picked image: its path, whether auto-crop is asked for, and screen state such as the
 * selected flag, and parcels itself so a list of items can be passed between screens.
 */
package com.seldeno.aggocr.ui.mediaselector

import android.os.Parcel
import android.os.Parcelable

/**
 * @param path 图片的地址
 */
class GalleryItemData(var path: String, var autoCrop: Boolean) : Parcelable {

    var selected = false

    var label = ""

    /** A copy already turned upright, used instead of path when set. */
    var rotatedPath = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryItemData) return false

        // Equality uses only path and autoCrop, so removing an item from the selected list matches
        // on those two fields alone.
        return path == other.path && autoCrop == other.autoCrop
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + if (autoCrop) 1 else 0
        return result
    }

    override fun toString(): String {
        return "GalleryItemData(path=$path, isAutoCrop=$autoCrop)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only path and autoCrop are written; selected, label and rotatedPath read back as their
        // defaults.
        dest.writeString(path)
        dest.writeInt(if (autoCrop) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GalleryItemData> {
        override fun createFromParcel(parcel: Parcel): GalleryItemData {
            return GalleryItemData(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GalleryItemData?> {
            return arrayOfNulls(size)
        }
    }


}
