package com.seldeno.aggocr.ui.docmanager.manager.data

import com.seldeno.aggocr.ui.docmanager.db.pojo.DocPics

/** A page of a document's grid; selected while choosing pages. */
class PicItem(val pic: DocPics) {
    /**
     * Cleared on every page when select mode ends.
     */
    var selected = false
}
