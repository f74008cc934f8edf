package com.seldeno.aggocr.ui.docmanager.manager.data

import android.graphics.Bitmap
import com.seldeno.aggocr.data.bean.ImageEdCountResultsData
import com.seldeno.aggocr.ui.docmanager.db.Doc
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics

/** A counting document: its page, the count boxes (results, also as jsonContent) and the page picture. */
class DocPicsCountBean(val doc: Doc, val pics: DocPics, val jsonContent: String) {
    /**
     * Stays null until the picture is loaded. A null bitmap leaves the view empty.
     */
    var bitmap: Bitmap? = null
    /**
     * Starts empty. Its size is the count shown.
     */
    var results = ArrayList<ImageEdCountResultsData>()
}
