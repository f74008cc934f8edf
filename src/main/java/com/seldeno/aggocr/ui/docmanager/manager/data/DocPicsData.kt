package com.seldeno.aggocr.ui.docmanager.manager.data

import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics

/** A page being edited as text, with the copy last saved (to tell whether the text changed). */
class DocPicsData(val pics: DocPics) {
    /**
     * Null means no saved copy yet.
     */
    var savedPics: DocPics? = null
}
