/*
 * Loads one document together with its pictures as a Room relation, matching each DocPics.docId to
 * the document's id column. Parcelling writes the document, then the picture count, then each
 * picture, and DocWithPicsCreator reads them back in that order.
 */
package com.seldeno.aggocr.ui.docmanager.db.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.seldeno.aggocr.ui.docmanager.db.Doc

/**
 * 图文混排 pojo
 */
data class DocWithPics(
    @Embedded val doc: Doc,
    @Relation(parentColumn = "id", entityColumn = "docId")
    var pics: MutableList<DocPics> = mutableListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocWithPics> = DocWithPicsCreator()
    }

    class DocWithPicsCreator : Parcelable.Creator<DocWithPics> {
        override fun createFromParcel(source: Parcel): DocWithPics = with(source) {
            // The count read here tells how many DocPics blocks follow; a count of 0 gives an
            // empty mutable list.
            DocWithPics(Doc.CREATOR.createFromParcel(source), mutableListOf<DocPics>().apply {
                repeat(readInt()) {
                    add(DocPics.CREATOR.createFromParcel(source))
                }
            })
        }

        override fun newArray(size: Int): Array<DocWithPics?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    /**
     * With two pictures this writes the doc block, the int 2 and then two DocPics blocks.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        doc.writeToParcel(dest, flags)
        pics.apply {
            writeInt(size)
            forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun toString(): String {
        return "DocWithPics(doc=$doc, pics=$pics)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // List equality compares pictures in order through DocPics.equals.
            other is DocWithPics -> {
                if (doc != other.doc) false
                else if (pics != other.pics) false
                else true
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = doc.hashCode()
        result = 31 * result + pics.hashCode()
        return result
    }


}
