/*
 * Stores a document row in the Room table "doc" and carries it between screens as a Parcelable.
 * docName and title both read the same name column, and docName also writes it.
 */
package com.seldeno.aggocr.ui.docmanager.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 文档: its name (also read as docName and title), creation time and kind (type).
 */
@Entity(tableName = "doc")
data class Doc(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int,
    @ColumnInfo(name = "name") @JvmField var name: String?,
    @ColumnInfo(name = "type") var type: Int,
    @ColumnInfo(name = "create_time") @JvmField var createTime: Long
) : Parcelable {

    var docName: String?
        get() = name
        set(value) { name = value }

    val title: String?
        get() = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(type)
        dest.writeLong(createTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Doc> {
            // Reads id, name, type and createTime in the order writeToParcel wrote them. Changing
            // either side alone would put values into the wrong fields.
            override fun createFromParcel(source: Parcel) = Doc(source.readInt(), source.readString(), source.readInt(), source.readLong())
            override fun newArray(size: Int): Array<Doc?> = arrayOfNulls(size)
        }
    }
}
