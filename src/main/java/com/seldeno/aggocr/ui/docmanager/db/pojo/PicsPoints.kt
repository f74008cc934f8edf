/*
 * Holds one integer x, y point of a picture, parcelled as x then y and rebuilt by
 * PicsPointsCreator in that order.
 */
package com.seldeno.aggocr.ui.docmanager.db.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * 图片的坐标点
 */
data class PicsPoints(val x: Int, val y: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PicsPoints> = PicsPointsCreator()
    }

    class PicsPointsCreator : Parcelable.Creator<PicsPoints> {
        override fun createFromParcel(source: Parcel) = PicsPoints(source.readInt(), source.readInt())

        override fun newArray(size: Int): Array<PicsPoints?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(x)
        writeInt(y)
    }

    override fun toString(): String =
        "PicsPoints(x=$x, y=$y)"


    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is PicsPoints -> {
                if (x != other.x) false
                else if (y != other.y) false
                else true
            }
            else -> false
        }
    }

    /**
     * Int.hashCode returns the value itself, so x=3, y=4 gives 31*3+4 = 97.
     */
    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }
}
